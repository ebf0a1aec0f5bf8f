/*
 * Checks the dev-setting feature's bindings against its real layouts, each inflated with no
 * parent. The data-binding mapper must turn the processed activity layout into its generated
 * binding, and must refuse a root whose layout tag names another layout. The item layout is
 * checked through plain view binding, which does not use the mapper.
 */
package com.brilalin.bizplay.collabo.feature.devsetting.databinding

import android.view.LayoutInflater
import com.brilalin.bizplay.collabo.feature.devsetting.DataBinderMapperImpl
import com.brilalin.bizplay.collabo.feature.devsetting.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DevSettingBindingTest {
    /**
     * This is a getter, so each use takes the application of the test that is running.
     */
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test fun mapperBindsTheProcessedLayoutAndFindsItsViews() {
        val root = inflater.inflate(R.layout.activity_dev_setting, null, false)
        // The mapper picks the binding from the layout id together with the tag that data binding
        // puts on the root; no component is passed.
        val binding = DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_dev_setting)
        assertTrue(binding is ActivityDevSettingBindingImpl)
        binding as ActivityDevSettingBinding
        assertSame(root, binding.root)
        assertSame(root.findViewById(R.id.rv_contents), binding.rvContents)
        assertSame(root.findViewById(R.id.tv_title), binding.tvTitle)
        assertNotNull(binding.ivBack)
        assertNotNull(binding.clToolbar)
        // mapBindings clears the layout tag once the root is claimed
        assertNull(root.tag.takeIf { it is String })
    }

    @Test fun mapperRejectsAViewWithoutTheLayoutTag() {
        val root = inflater.inflate(R.layout.activity_dev_setting, null, false)
        // The root now carries another layout's tag, so the layout id and the tag no longer agree.
        root.tag = "layout/other_0"
        assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_dev_setting)
        }
    }

    /**
     * Plain view binding inflates and binds in a single call, without the mapper or a layout tag.
     */
    @Test fun viewBindingOfTheItemLayoutFindsItsViews() {
        val binding = ItemDevContentBinding.inflate(inflater)
        assertSame(binding.root.findViewById(R.id.sw_contents), binding.swContents)
        assertNotNull(binding.tvTitle)
    }
}
