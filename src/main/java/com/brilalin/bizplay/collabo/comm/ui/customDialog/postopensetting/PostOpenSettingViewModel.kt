package com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting

import android.content.Context
import androidx.lifecycle.ViewModel
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * The choices of who may see a post. With the public-link function the item ids are the range
 * codes themselves ("A", "M", and "P" for a public link when allowed); without it they are "ALL"
 * and "ADMIN", which the dialog turns into "A" and "M".
 */
@HiltViewModel
class PostOpenSettingViewModel @Inject constructor(
    private val contentReadRepository: ContentReadRepository,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context
) : ViewModel() {

    val funcDeployList: FUNC_DEPLOY_LIST by lazy { getFuncDeployListUseCase.invoke() }

    private val _visibleGroup = MutableStateFlow<List<PostOpenSettingAdapter.AdapterItem>>(emptyList())
    val visibleGroup: StateFlow<List<PostOpenSettingAdapter.AdapterItem>> = _visibleGroup

    fun initVisibleGroup(isRenewal: Boolean, rangeType: String, isEnablePublicLink: Boolean) {
        val withCodes = isNotNullOrEmpty(funcDeployList.PUBLIC_LINK_MOBILE)
        val all = if (withCodes) "A" else "ALL"
        val admin = if (withCodes) "M" else "ADMIN"
        val items = arrayListOf(
            PostOpenSettingAdapter.AdapterItem(all, context.getString(R.string.a07_post_open_all), rangeType == "A"),
            PostOpenSettingAdapter.AdapterItem(admin, context.getString(R.string.a07_post_open_admin), rangeType == "M")
        )
        if (withCodes && isEnablePublicLink) {
            items.add(PostOpenSettingAdapter.AdapterItem("P", context.getString(R.string.a07_post_open_public_link), rangeType == "P"))
        }
        _visibleGroup.value = items
    }
}
