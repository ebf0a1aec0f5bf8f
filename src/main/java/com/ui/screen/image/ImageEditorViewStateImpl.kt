/*
 * Mutable implementation of the editor state that the ViewModel owns and writes. The bottom menu
 * starts at SELECT_EDITOR, the brush starts at PRIMARY, and every emoticon list starts empty.
 */
package com.ui.screen.image

import androidx.lifecycle.MutableLiveData
import com.data.remote.dto.chat.ChatEmoticon
import com.ui.screen.image.types.BottomMenuType
import com.ui.screen.image.types.BrushType
import kotlinx.coroutines.flow.MutableStateFlow

class ImageEditorViewStateImpl : ImageEditorViewState {
    /**
     * A var, so the ViewModel can set the path in apply right after construction.
     */
    override var originImagePath: String = ""
    override val bottomMenuType = MutableLiveData(BottomMenuType.SELECT_EDITOR)
    override val brushType = MutableLiveData(BrushType.PRIMARY)

    /**
     * Overriding with MutableStateFlow lets the ViewModel call update while readers see only
     * StateFlow.
     */
    override val flokiEmoticonList = MutableStateFlow<List<ChatEmoticon.ChatEmoticonIcon>>(emptyList())
    override val flosuniEmoticonList = MutableStateFlow<List<ChatEmoticon.ChatEmoticonIcon>>(emptyList())
    override val borabukiEmoticonList = MutableStateFlow<List<ChatEmoticon.ChatEmoticonIcon>>(emptyList())
    override val pengfloEmoticonList = MutableStateFlow<List<ChatEmoticon.ChatEmoticonIcon>>(emptyList())
    override val leechorokEmoticonList = MutableStateFlow<List<ChatEmoticon.ChatEmoticonIcon>>(emptyList())
    override val madrascheckEmoticonList = MutableStateFlow<List<ChatEmoticon.ChatEmoticonIcon>>(emptyList())
}
