/*
 * Binds a Suggestion to the product mention row, and derives the code text, product name, title
 * visibility and search-type display from it. setSuggestion, or setVariable with its id, stores
 * the value and sets dirty bit 0x1, while invalidateAll sets bit 0x2. Either bit schedules a
 * rebind. executeBindings then snapshots and clears the flags, reads the suggestion's fields and
 * pushes the results to the four bound views. The constructor calls invalidateAll, so the views
 * are filled once even before any suggestion is set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.post.Suggestion;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public class ItemProductMentionSuggestionBindingImpl extends ItemProductMentionSuggestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only views without expressions, in slots 5 to 8. Slots 1 to 4 hold the four views
        // whose values executeBindings sets, and mapBindings finds those through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search_item, 5);
        sViewsWithIds.put(R.id.cv_product, 6);
        sViewsWithIds.put(R.id.iv_product, 7);
        sViewsWithIds.put(R.id.tv_product_code_title, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemProductMentionSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root LinearLayout in slot 0, the bound views in slots 1 to 4, and the
        // four listed ids in slots 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemProductMentionSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views and the root; setRootTag then
        // attaches this binding to root.
        this.llTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductCode.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvSearchTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, separate from 0x1 for a changed suggestion.
                // executeBindings treats either bit as a reason to rebind every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the same variable id passed to notifyPropertyChanged below. Any other id returns
        // false and stores nothing.
        if (40 == variableId) {
            setSuggestion((Suggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestion(@Nullable Suggestion Suggestion) {
        // The field is written before the flag is raised, so a rebind triggered by the flag reads
        // the new value.
        this.mSuggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 40 changed, then asks for a rebind of this
        // binding's views.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setSuggestion that arrives during
            // this pass sets fresh bits and triggers another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean suggestionIsFirstProduct = false;
        java.lang.String suggestionProductCode = null;
        boolean suggestionProductCodeNullSuggestionProductCodeIsEmpty = false;
        com.ui.screen.ecommerce.model.ProductSearchType suggestionProductSearchType = null;
        int llTitleAndroidVisibilitySuggestionIsFirstProductViewVISIBLEViewGONE = 0;
        java.lang.String suggestionProductName = null;
        java.lang.String tvProductCodeAndroidStringEcommerceProductA029SuggestionProductCode = null;
        // Read once into a local, so the whole pass works from one suggestion even if
        // setSuggestion runs meanwhile.
        com.brilalin.bizplay.collabo.content.post.Suggestion suggestion = mSuggestion;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null suggestion, every derived value keeps its default: no code, no name,
                // no search type, and isFirstProduct false.
                if (suggestion != null) {
                    // read suggestion.productCode
                    suggestionProductCode = suggestion.getProductCode();
                    // read suggestion.productName
                    suggestionProductName = suggestion.getProductName();
                    // read suggestion.productSearchType
                    suggestionProductSearchType = suggestion.getProductSearchType();
                    // read suggestion.isFirstProduct()
                    suggestionIsFirstProduct = suggestion.isFirstProduct();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(suggestionIsFirstProduct) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read suggestion.productCode.isEmpty()
                suggestionProductCodeNullSuggestionProductCodeIsEmpty = ((suggestionProductCode) != null) ? suggestionProductCode.isEmpty() : false;
            // A null code counts as not empty, so it gives null text and not the placeholder. For
            // example, "" takes the placeholder, while "A1" is shown as is.
            if((dirtyFlags & 0x3L) != 0) {
                if(suggestionProductCodeNullSuggestionProductCodeIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read suggestion.isFirstProduct() ? View.VISIBLE : View.GONE
                llTitleAndroidVisibilitySuggestionIsFirstProductViewVISIBLEViewGONE = ((suggestionIsFirstProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // an empty product code shows the placeholder text from R.string.ECOMMERCE_PRODUCT_A_029
                    tvProductCodeAndroidStringEcommerceProductA029SuggestionProductCode = suggestionProductCodeNullSuggestionProductCodeIsEmpty ? tvProductCode.getResources().getString(R.string.ECOMMERCE_PRODUCT_A_029) : suggestionProductCode;
        }
        // Views change only when the suggestion changed or everything was invalidated. On the
        // constructor's pass with no suggestion, llTitle becomes GONE and the texts become null.
        if ((dirtyFlags & 0x3L) != 0) {

            // isFirstProduct true gives View.VISIBLE and false gives View.GONE, so llTitle shows
            // only for the first product.
            this.llTitle.setVisibility(llTitleAndroidVisibilitySuggestionIsFirstProductViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvProductCode, tvProductCodeAndroidStringEcommerceProductA029SuggestionProductCode);
            TextViewBindingAdapter.setText(this.tvProductTitle, suggestionProductName);
            // Hands tvSearchTitle, the search type and isFirstProduct to the app's adapter. With a
            // null suggestion the adapter receives null and false.
            BindingAdapters.setProductSearchType(this.tvSearchTitle, suggestionProductSearchType, suggestionIsFirstProduct);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
