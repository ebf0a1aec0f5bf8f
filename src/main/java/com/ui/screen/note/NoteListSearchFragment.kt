/*
 * Shows a note search screen: a search field whose text is sent to the view model as a keyword,
 * and a pager of note lists built from the note types carried in an Intent inside the fragment
 * arguments. newInstance stores that Intent and a back-button flag in the arguments, and
 * onViewCreated reads them back through initView, which sets up the toolbar first and then the
 * pager and tabs. A search starts after a one-second pause in typing, or at once from the keyboard
 * search action or the search icon. searchTask and searchTimer are shared by the text watcher and
 * searchWord, which cancels any pending task before it searches.
 */
package com.ui.screen.note

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ui.screen.note.types.NoteType
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentNoteListSearchBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.util.ComUtil
import core.conf.Conf
import core.conf.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NoteListSearchFragment: Hilt_NoteListSearchFragment<FragmentNoteListSearchBinding>() {
    /**
     * Scoped to this fragment; searchWord hands it the keyword through setSearchKeyword.
     */
    private val viewModel by viewModels<NoteListSearchViewModel>()
    /**
     * Debounce state: afterTextChanged replaces these on each edit, and searchWord cancels the
     * task so a typed search and an explicit one do not both run.
     */
    private var searchTimer: Timer? = null
    private var searchTask: TimerTask? = null

    companion object{
        /**
         * Bundle key under which newInstance stores the Intent and under which initView reads it
         * back with BundleCompat.
         */
        const val argumentKey = "com.brilalin.bizplay.collabo.note.KEY_NOTE_LIST_SEARCH_FRAGMENT"
        const val fragmentTag: String = "NoteListSearchFragment"
        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false) = NoteListSearchFragment().apply {
            this.arguments = bundleOf(argumentKey to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view lifecycle so bound data stops updating once the view is destroyed,
        // even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView(){
        // Null when no Intent was passed; the pager then gets an empty type array and the tab
        // position falls back to 0.
        val intent = arguments?.let { BundleCompat.getParcelable(it, argumentKey, Intent::class.java) }
        initToolbar()
        binding.vpNote.adapter = NoteListPagerAdapter(this, true,
            intent?.let { IntentCompat.getSerializableExtra(it, "NOTE_TYPES", Array<NoteType>::class.java) } ?: arrayOf()
        )
        // With IS_KSFC the tabs are hidden and swiping is off, so the page stays fixed at
        // NOTE_TAB_POSITION, 0 by default, set without animation.
        if (Conf.IS_KSFC){
            binding.layoutNoteTab.hide()
            binding.vpNote.isUserInputEnabled = false
            binding.vpNote.setCurrentItem(intent?.getIntExtra("NOTE_TAB_POSITION", 0) ?: 0, false)
        } else {
            // Position 0 gets the first title and every other position the second.
            TabLayoutMediator(binding.tlNote, binding.vpNote){ tab, position ->
                tab.text = if (position == 0) getString(R.string.NOTE_A_PSNM_002) else getString(R.string.NOTE_A_PSNM_003)
            }.attach()
            // Gives the selected tab's text views a bold font and the primary colour;
            // onTabUnselected restores the medium font and grey, and reselecting changes nothing.
            binding.tlNote.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    binding.vpNote.setCurrentItem(tab?.position ?: 0)
                    tab?.view?.children?.forEach {
                        if (it is TextView) {
                            it.typeface = ResourcesCompat.getFont(requireContext(), R.font.custom_font_bold) // 원하는 폰트로 변경
                            it.setTextColor(getColor(R.color.colorPrimary)) // 작은 글씨 컬러 변경
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.view?.children?.forEach {
                        if (it is TextView) {
                            it.typeface = ResourcesCompat.getFont(requireContext(), R.font.custom_font_medium)
                            it.setTextColor(Color.parseColor("#555555"))
                        }
                    }

                }

            })
            binding.tlNote.getTabAt(0)?.select()
        }
    }

    private fun initToolbar(){
        // getBoolean gives false when the key is missing.
        val keyShowBackKey = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!
        // A clickable toolbar consumes its own touches, so taps on it do not fall through to the
        // views beneath.
        binding.layoutToolbar.isClickable = true
        binding.ivBack.isVisible = keyShowBackKey
        if (keyShowBackKey)
            binding.ivBack.setOnClickListener {
                ComUtil.softkeyboardHide(activity, binding.searchView.editText)
                // The keyboard is hidden before the pop so it does not stay open over the previous
                // screen.
                popBackStackImmediate()
            }
        binding.searchView.setHint(getString(R.string.NOTE_A_PSNM_006))
        binding.searchView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int
            ) {
                // The cancel icon shows whenever the field holds any text.
                binding.searchView.cancelIcon.isVisible = !TextUtils.isEmpty(s)
            }

            // With two or more characters, the pending task is cancelled and a new Timer runs the
            // search 1000 ms later; for example, typing "ab" and then "abc" within a second
            // cancels the first task, so only "abc" is searched. With zero or one character
            // nothing is scheduled.
            override fun afterTextChanged(s: Editable) {
                searchTask?.cancel()
                if (s.length > 1) {
                    searchTask = object : TimerTask() {
                        override fun run() {
                            try {
                                // A text such as two spaces passes the length check but is blank,
                                // so no search runs.
                                if (!s.isBlank())
                                    // Passes false so the keyboard stays open while the user keeps
                                    // typing.
                                    searchWord(false)
                            } catch (e: Exception) {
                                // Any failure in the scheduled search is shown in an error dialog
                                // instead of being thrown.
                                ErrorUtils.DlgAlert(
                                    requireActivity(), "오류가 발생하였습니다", e
                                )
                            }
                        }
                    }
                    searchTimer = Timer()
                    searchTimer?.schedule(searchTask, 1000) // 1초 후 실행
                } else {
                    searchTimer = null
                }
            }
        })
        // The keyboard search action and the search icon both search at once and hide the
        // keyboard.
        binding.searchView.editText.setConsumeOnEditorActionListener(
            EditorInfo.IME_ACTION_SEARCH
        ) { searchWord() }
        binding.searchView.searchIcon.setOnClickListener {
            searchWord()
        }
        // On tablets the expand icon toggles the shared left-menu fold state, and the spacer shows
        // only when the back icon is visible.
        if (Collabo.isTablet()){
            binding.ivExpand.show()
            if (binding.ivBack.isVisible)
                binding.viewNavIconSpace.show()
            else binding.viewNavIconSpace.hide()
            binding.ivExpand.setOnClickListener {
                mainViewModel.toggleLeftMenuFold()
            }
            // The icon follows the fold state: reduce when folded, expand otherwise.
            mainViewModel.leftMenuFold.observe(viewLifecycleOwner){
                if (it) binding.ivExpand.setImageResource(R.drawable.btn_reduce_screen)
                else binding.ivExpand.setImageResource(R.drawable.ic_expand_24)
            }
        } else {
            binding.ivExpand.hide()
            binding.viewNavIconSpace.hide()
        }
    }

    /**
     * Reads the field again on the main thread rather than using the watcher's text, so it
     * searches whatever is in the field when it runs. One character or none shows a toast and
     * stops; anything longer is sent to the view model.
     */
    fun searchWord(isKeyboardHide: Boolean = true) {
        searchTask?.cancel()
        searchTimer = null
        lifecycleScope.launch(Dispatchers.Main) {
            val searchWord: String = binding.searchView.editText.text.toString()

            // 검색 키워드 길이 확인
            if (searchWord.length <= 1) {
                UIUtils.CollaboToast.makeText(
                    requireContext(), getString(R.string.NOTE_A_PSNM_010), Toast.LENGTH_SHORT
                ).show()
                return@launch
            }

            // 입력된 검색 키워드가 없는 경우
            if (searchWord.isEmpty()) {
                MaterialDialog.Builder(
                    requireActivity()
                )
                    .title(R.string.ANOT_A_000)
                    .content(R.string.HOME_A_043)
                    .positiveText(R.string.text_confirm)
                    .show()
            } else {
                // 검색 실행 이벤트
                viewModel.setSearchKeyword(keyword = searchWord)

                // Calls scheduled by the text watcher pass false so the keyboard is not closed
                // during typing.
                if (isKeyboardHide)
                //키보드 닫음
                    ComUtil.softkeyboardHide(activity, binding.searchView.editText)
            }
        }
    }

    /**
     * The layout comes from the R class of another package, not the imported core.conf.R.
     */
    override val layoutRes: Int get() = com.morningmate.flow.R.layout.fragment_note_list_search

    /**
     * Tag and fragment references supplied to the base class.
     */
    override val fragmentTagName: String get() = NoteListSearchFragment.fragmentTag

    override val fragment: Fragment get() = this
}
