/*
 * Lets the user search for a place and returns the choice to whatever opened this screen. Each
 * text change stores the typed name in searchPlaceName. When the GOOGLE_MAP setting is non-blank,
 * it also runs a Places autocomplete query and shows the predictions in the list. Tapping a
 * prediction fetches that place's details by ID, fills selectedPlace and selectedPlaceData, and
 * clicks tvSave in code. tvSave's handler hands over either the detailed place or just the name. A
 * DisplayPlace host gets a direct call, and any other host gets the "SEARCH_PLACE" fragment
 * result.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.google.android.libraries.places.compat.Place
import com.google.android.libraries.places.compat.Places
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.schedule.adapter.PlaceListAdapter
import com.brilalin.bizplay.collabo.content.template.schedule.interfaces.DisplayPlace
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceAutoCompleteData
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceData
import com.brilalin.bizplay.collabo.databinding.FragmentPlaceSearchBinding
import com.brilalin.sws.comm.debug.PrintLog
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.AndroidEntryPoint
import logging.TagLog
import javax.inject.Inject

@AndroidEntryPoint
class PlaceSearchFragment : Hilt_PlaceSearchFragment<FragmentPlaceSearchBinding>() {

    companion object {
        const val KEY_PLACE_NAME: String = "PLACE_NAME"
        const val FRAGMENT_TAG: String = "PlaceSearchFragment"
        const val KEY_PLACE: String = "PLACE"
        const val KEY_ONLY_HIDE_MAP: String = "ONLY_HIDE_MAP"

        /**
         * Only the SEARCH_WORD extra is carried into arguments. initView reads it with a ""
         * default, so an intent without it opens with an empty field.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): PlaceSearchFragment {
            return PlaceSearchFragment().apply {
                arguments = bundleOf(
                    "KEY_SHOW_BACK_KEY" to showBackKey,
                    "SEARCH_WORD" to intent.getStringExtra("SEARCH_WORD")
                )
            }
        }
    }

    override val layoutRes = R.layout.fragment_place_search

    override val fragmentTagName = FRAGMENT_TAG

    override val fragment: Fragment = this

    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase

    @Inject
    lateinit var imm: InputMethodManager

    /**
     * Set only after a successful detail lookup, together with selectedPlaceData.
     * handleGeoDataError clears both, so they are either both set or both null.
     */
    var selectedPlace: Place? = null

    var selectedPlaceData: PlaceData? = null

    /**
     * Holds the typed text as the fallback result when no detailed place is chosen.
     */
    var searchPlaceName: String = ""

    lateinit var mPlaceListAdapter: PlaceListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before initView sets the search word, so a prefilled word starts
        // an autocomplete query right away.
        setupListeners()
        initView()
        setupAdapter()
    }

    fun setupListeners() {
        binding.etPlaceSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows for any non-empty text, so "  " shows it even though no
                // query runs.
                UIUtils.setVeiwVisibility(binding.ivClear, (s.isNullOrEmpty()).not())

                // Blank text resets the name and skips the query, and the list keeps its previous
                // predictions.
                if (s.isNullOrBlank()) {
                    searchPlaceName = ""
                    return
                }
                searchPlaceName = s.toString()

                val setting = getFuncDeployListUseCase()

                // With an empty GOOGLE_MAP setting, only the typed name is kept and no predictions
                // are shown.
                if (setting.GOOGLE_MAP.isNotBlank()) {
                    PrintLog.printSingleLog("vkp", "Executing autocomplete query for: $s")

                    val autocompletePredictions = Places.getGeoDataClient(requireContext())
                        ?.getAutocompletePredictions(s.toString(), null, null)

                    autocompletePredictions?.addOnSuccessListener { response ->
                        response.use {
                            PrintLog.printSingleLog(
                                "vkp",
                                "Query completed. Received ${response.count} predictions."
                            )
                            val predictions = ArrayList<PlaceAutoCompleteData>()
                            for (prediction in response) {
                                val placeId = prediction.placeId
                                val fullText = prediction.getFullText(null)
                                val primaryText = prediction.getPrimaryText(null)
                                val secondText = prediction.getSecondaryText(null)

                                PrintLog.printSingleLog(
                                    "vkp",
                                    "placeId:$placeId, fullText:$fullText, primaryText:$primaryText, secondText:$secondText "
                                )

                                // A missing placeId is stored as "", which onPlaceItemSelected
                                // treats as a failed lookup and falls back to the primary text.
                                predictions.add(
                                    PlaceAutoCompleteData(
                                        prediction.placeId ?: "",
                                        placeName = prediction.getPrimaryText(null).toString(),
                                        description = prediction.getFullText(null).toString()
                                    )
                                )
                            }
                            // Each successful query replaces the whole list rather than appending
                            // to it.
                            mPlaceListAdapter.submitList(predictions)
                        }
                    }?.addOnFailureListener { exception ->
                        PrintLog.printException(exception)
                    }
                }
            }

        })

        binding.ivClear.setOnClickListener {
            binding.etPlaceSearch.setText("")
        }

        binding.ivBack.setOnClickListener { goBack() }
        binding.tvSave.setOnSingleClickListener {
            // This handler is also reached through performClick from async callbacks, so it stops
            // once the fragment is detached.
            if (isAdded.not()) return@setOnSingleClickListener
            hideKeyboard()

            if (requireActivity() is DisplayPlace) {
                // This branch tests selectedPlace, while the fragment-result branch tests
                // selectedPlaceData. This works because the two are always set and cleared
                // together.
                if (selectedPlace != null) {
                    (requireActivity() as? DisplayPlace)?.setSearchPlace(selectedPlace, null)
                } else {
                    // searchPlaceName is blank after a selection, since onPlaceItemSelected clears
                    // it, or when the watcher saw only whitespace. In that case the raw field text
                    // is sent instead.
                    if (searchPlaceName.isBlank()) searchPlaceName =
                        binding.etPlaceSearch.text.toString()
                    (requireActivity() as DisplayPlace).setSearchPlace(null, searchPlaceName)
                }
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                val resultData = selectedPlaceData
                if (resultData != null) {
                    val bundle = Bundle()
                    bundle.putSerializable(KEY_PLACE, resultData)

                    // In this branch the fragment only posts the result and leaves closing itself
                    // to whoever listens.
                    setFragmentResult("SEARCH_PLACE", bundle)
                } else {
                    if (searchPlaceName.isBlank())
                        searchPlaceName = binding.etPlaceSearch.text.toString()

                    val bundle = Bundle()
                    bundle.putSerializable(KEY_PLACE_NAME, searchPlaceName)
                    // Marks a name-only result that has no coordinates, e.g. the user typed
                    // "Office" and saved without picking a prediction.
                    bundle.putBoolean(KEY_ONLY_HIDE_MAP, true)

                    setFragmentResult("SEARCH_PLACE", bundle)
                }
            }
        }
    }

    private fun initView() {
        setThemeTitlebar(binding.rlTitleBar)
        setThemeTextView(binding.tvTitle)
        setThemeTextView(binding.tvSave)
        with(binding) {
            // The save button is visible only when hosted by WriteScheduleActivity.
            tvSave.visibility = if (requireActivity() is WriteScheduleActivity) View.VISIBLE else View.GONE

            val searchWord = requireArguments().getString("SEARCH_WORD", "")

            etPlaceSearch.setText(searchWord)
            // Puts the cursor after the prefilled word so typing continues from its end.
            etPlaceSearch.setSelection(etPlaceSearch.length())
            etPlaceSearch.requestFocus()
            imm.showSoftInput(etPlaceSearch, InputMethodManager.SHOW_IMPLICIT)

        }
    }

    fun goBack() {
        hideKeyboard()
        // Back is dispatched only for a BaseActivity host; otherwise the call only hides the
        // keyboard.
        if (requireActivity() is BaseActivity) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupAdapter() {
        // Each tapped prediction is reported to onPlaceItemSelected.
        mPlaceListAdapter = PlaceListAdapter(::onPlaceItemSelected)

        with(binding) {
            rvPlaceSearchList.adapter = mPlaceListAdapter
        }
    }

    private fun onPlaceItemSelected(item: PlaceAutoCompleteData) {
        val placeId = item.placeId
        if (placeId.isBlank()) {
            handleGeoDataError(item.placeName)
            return
        }

        // Catches exceptions thrown while creating the client or issuing the request, so those
        // also fall back to the name.
        runCatching {
            val geoDataClient = Places.getGeoDataClient(requireContext())

            geoDataClient.getPlaceById(placeId)
                .addOnSuccessListener { geoDataResult ->
                    runCatching {
                        // The callback can arrive after the fragment is detached, and binding must
                        // not be touched then.
                        if (isAdded) {
                            val place = geoDataResult.firstOrNull()
                            if (place != null ) {
                                val fullName = place.name
                                val fullAddress = place.address
                                PrintLog.printSingleLog("xwq", "place name >> ${fullName} // place address >> $fullAddress")
                                selectedPlaceData = PlaceData(
                                    place.latLng.latitude,
                                    place.latLng.longitude,
                                    place.name.toString(),
                                    place.address.toString(),
                                    place.websiteUri?.toString()
                                )
                                selectedPlace = place
                                // Reuses the save handler so choosing a prediction delivers the
                                // result immediately.
                                binding.tvSave.performClick()
                            } else {
                                handleGeoDataError(item.placeName)
                            }
                            // Frees the place buffer after the needed fields have been copied into
                            // PlaceData.
                            geoDataResult.release()
                        }
                    }.onFailure {
                        handleGeoDataError(item.placeName)
                    }
                }
                .addOnFailureListener { exception ->
                    PrintLog.printException(exception)
                    handleGeoDataError(item.placeName)
                }

            // This runs as soon as the request is issued, before any callback. The later save
            // therefore uses the selected place, or the name restored by handleGeoDataError.
            searchPlaceName = ""
        }.onFailure {
            handleGeoDataError(item.placeName)
        }
    }

    // Falls back to the typed place name when place details cannot be loaded
    fun handleGeoDataError(placeName: String) {
        TagLog.print("handleGeoDataError :: placeName=", placeName, "XKQ")
        // Clearing both selections forces the save handler into its name-only branch.
        searchPlaceName = placeName
        selectedPlace = null
        selectedPlaceData = null
        if (isAdded) binding.tvSave.performClick()
    }
}
