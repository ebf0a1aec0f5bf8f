/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there outlive this fragment and
 * belong to the activity.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreOne(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelStore> {


            /**
             * requireActivity throws IllegalStateException if called before attachment or after
             * detachment.
             */
            override operator fun invoke(): ViewModelStore {
                return thisActivityViewModels.requireActivity().viewModelStore
            }
        }
