/*
 * Hands out the host activity's default ViewModel factory, so ViewModels are built with the
 * activity's factory rather than the fragment's.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryOne(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelProvider.Factory> {


            /**
             * The factory is fetched on each call, so calling this before the fragment is attached
             * throws.
             */
            override operator fun invoke(): ViewModelProvider.Factory {
                return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
            }
        }
