/*
 * Hosts the collabo list and its category sub-lists in one container view, using the child
 * fragment manager as a stack. On first creation it adds CollaboListFragment to R.id.contents.
 * Child fragments post results under KEY_CLICK_CATEGORY to push a ProjectSubListFragment built
 * from the result bundle, and under KEY_CATEGORY_BACK_PRESS to pop it. The listeners are bound to
 * viewLifecycleOwner, so they are registered again each time the view is recreated.
 */
package com.brilalin.bizplay.collabo.project

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.databinding.MainCollaboListFragmentBinding

class CollaboListMainFragment : BaseFragment2<MainCollaboListFragmentBinding>() {

    override val fragment: Fragment get() {
        return this
    }

    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override val layoutRes: Int get() {
        return R.layout.main_collabo_list_fragment
    }

    companion object {
        const val FRAGMENT_TAG = "CollaboListMainFragment"

        /**
         * 하위 여닫는 요청이 왔을 때 처리를 담당한다.
         */
        fun openProjectSubList(fragment: CollaboListMainFragment, key: String, argument: Bundle) {

            // The result bundle is passed through unchanged as the sub-list's arguments.
            val subListFragment = ProjectSubListFragment().apply {
                arguments = argument
            }

            // Using add rather than replace keeps the list beneath it alive, and addToBackStack
            // lets the later pop remove only the sub-list and show the list again.
            fragment.childFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.contents, subListFragment, "ProjectSubListFragment")
                .commit()
        }

        /**
         * 카테고리 백스텍 제어. 하위에 있다면 하위 뒤로가기.
         */
        fun popSubListBackStack(fragment: CollaboListMainFragment, requestKey: String, result: Bundle) {
            // Pops the latest back-stack entry synchronously; with no sub-list open the stack is
            // empty and nothing is removed.
            fragment.childFragmentManager.popBackStackImmediate()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View,  savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped on restore because the fragment manager recreates the saved CollaboListFragment
        // itself; adding it again would stack a duplicate on top.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.contents, CollaboListFragment(), "CollaboListFragment")
                .commit()
        }

        /**
         * 카테고리 클릭후 서브리스트 열기완료 및 요청
         */
        childFragmentManager.setFragmentResultListener(
            "KEY_CLICK_CATEGORY",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            openProjectSubList(this, requestKey, bundle)
        }

        /**
         * 카테고리 서브탭 열린 후 다시 back버튼
         */
        childFragmentManager.setFragmentResultListener(
            "KEY_CATEGORY_BACK_PRESS",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            popSubListBackStack(this, requestKey, bundle)
        }
    }
}
