/*
 * Shows a bottom sheet where the user searches products, pages through the results and hands one
 * chosen item back to the parent fragment. onViewCreated sizes the sheet, then runs initView,
 * initObserve and loadData in that order. Typing in the search field is debounced for one second,
 * and then a new search is fired. Scrolling near the end of the list asks the view model for the
 * next page. The view model's productState drives the progress dialog, appends each Success page
 * to the adapter and toggles the empty-state group. Picking an item posts it as a fragment result
 * and dismisses the sheet.
 */
package com.ui.screen.ecommerce

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.morningmate.flow.R
import com.ui.screen.ecommerce.adapter.EcommerceProductSearchAdapter
import com.ui.screen.ecommerce.model.ProductItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.databinding.FragmentEcommerceProductSearchBottomSheetDialogBinding
import com.brilalin.bizplay.collabo.showKeyboard
import com.brilalin.bizplay.collabo.textChangedFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EcommerceProductSearchBottomSheetDialogFragment : Hilt_EcommerceProductSearchBottomSheetDialogFragment<FragmentEcommerceProductSearchBottomSheetDialogBinding>(
    R.layout.fragment_ecommerce_product_search_bottom_sheet_dialog
) {

    /**
     * viewModels() scopes this view model to the fragment, so its pagination state and product
     * state belong to this sheet alone.
     */
    private val viewModel by viewModels<EcommerceViewModel>()

    /**
     * The dialog is built on first use. Because onDestroyView always hides it, it is also created
     * then if it was never shown.
     */
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(requireActivity(), true)
    }

    private val adapter by lazy { EcommerceProductSearchAdapter { onProductItemClicked(it) } }

    private fun onProductItemClicked(item: ProductItem) {
        selectProduct(item)
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss("")
    }


    /**
     * Fires the next-page request while the user scrolls, using the visible window of the linear
     * layout.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // While a page request is in flight, scrolling is ignored so the same page is not
            // requested twice.
            if (viewModel.pagination.trSending) return
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = (recyclerView.layoutManager?.itemCount ?: 0)
            val pastVisibleItems =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    ?: 0

            // Load the next page once the list is scrolled within 5 items of its end
            totalItemCount.takeIf { it > 0 }?.also {
                // For example, with the first visible item at position 36, 10 attached children
                // and 50 items in total, 36 + 10 = 46 is greater than 45, so the next page is
                // requested if morePageYN allows it.
                if (pastVisibleItems + visibleItemCount > totalItemCount - 5) {
                    if (viewModel.pagination.morePageYN) {
                        viewModel.searchMoreProductList()
                    }
                }
            }
        }
    }


    private fun selectProduct(item: ProductItem) {
        // The parent reads the chosen item under the result key KEY_SEARCH_PRODUCT_RESULT, with
        // the item stored in the bundle as KEY_SELECT_PRODUCT.
        parentFragmentManager.setFragmentResult("KEY_SEARCH_PRODUCT_RESULT", bundleOf().apply {
            putParcelable("KEY_SELECT_PRODUCT", item)
        })
        dismiss()
    }

    fun initView() {
        binding.ivClose.setOnClickListener(::onCloseClicked)
        binding.rvProjectList.also {
            it.adapter = this.adapter
            it.setHasFixedSize(true)
            it.addOnScrollListener(scrollListener)
        }

        binding.etSearch.also {
            it.requestFocus()
            showKeyboard(it)
            // A search runs only after one second passes with no further text change. The adapter
            // is initialized first because Success pages are added to it with addList rather than
            // replacing the list.
            it.textChangedFlow { }
                .debounce(1000L)
                .onEach { searchQuery ->
                    adapter.initialize()
                    // The query is read from the field at the moment of emission, not taken from
                    // the emitted value.
                    viewModel.searchProductList(binding.etSearch.text.toString())
                    UIUtils.hideKeyboard(requireActivity(), binding.etSearch)
                }
                .launchIn(lifecycleScope)

            // The IME search action only hides the keyboard. The search itself comes from the
            // debounced text flow above.
            it.setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboardOnEditorAction()
            }

        }
    }

    private fun hideKeyboardOnEditorAction() {
        UIUtils.hideKeyboard(requireActivity(), binding.etSearch)
    }

    /**
     * The progress dialog is hidden before the view goes away so it does not outlive the sheet's
     * views.
     */
    override fun onDestroyView() {
        hideProgressDialog()
        super.onDestroyView()
    }

    fun loadData() {
        // An empty query fills the list as soon as the sheet opens.
        viewModel.searchProductList("")
    }

    fun initObserve() {
        viewModel.observingGlobalErrorMessage()
        // Collects while the view is at least started. Error and Idle states leave the UI
        // unchanged.
        repeatOnStarted {
            viewModel.productState.collect { handleProductState(it) }
        }
    }

    private fun showProgressDialog() {
        progressDialog.show("")
    }

    private fun handleProductState(state: UiState<List<ProductItem>?>) {
        when (state) {
            is UiState.Loading -> {
                showProgressDialog()
            }

            is UiState.Loaded -> {
                hideProgressDialog()
            }

            is UiState.Success -> {
                adapter.addList(state.data ?: emptyList())
                // The empty group is visible only when this Success carries null or empty data.
                binding.llEmptyGroup.isGone = !state.data.isNullOrEmpty()
            }

            is UiState.Error<*>, is UiState.Idle -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustBottomSheetSize(0.95)

        initView()
        initObserve()
        loadData()
    }

    companion object {
        /** Text changes that need no handling. */
        @JvmStatic
        fun ignoreTextChange(text: CharSequence) = Unit

        const val LINKED_PRODUCT_CODE = "LINKED_PRODUCT_CODE"
        const val LINKED_USER_ID = "LINKED_USER_ID"
        const val LINKED_DOMAIN = "LINKED_DOMAIN"
        const val LINKED_TYPE = "LINKED_TYPE"

        @JvmStatic
        fun newInstance() = EcommerceProductSearchBottomSheetDialogFragment().apply {
            // Sets an empty Bundle so that arguments is not null.
            arguments = Bundle()
        }

        /**
         * 링크 상품 검색
         */
        @JvmStatic
        fun newInstance(linkedProductCode: String, linkedDomain: String, linkedType: String): EcommerceProductSearchBottomSheetDialogFragment {
            // The linked search stores its three strings under the LINKED_ keys declared above.
            val fragment = EcommerceProductSearchBottomSheetDialogFragment()
            val args = Bundle()
            args.putString(LINKED_PRODUCT_CODE, linkedProductCode)
            args.putString(LINKED_DOMAIN, linkedDomain)
            args.putString(LINKED_TYPE, linkedType)

            fragment.arguments = args
            return fragment
        }
    }
}
