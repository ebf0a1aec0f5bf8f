/*
 * Read-only view of the image editor's state: the source image path, the selected bottom menu and
 * brush as LiveData, and one emoticon list per emoticon pack as StateFlow.
 */
package com.ui.screen.image

import androidx.lifecycle.LiveData
import com.data.remote.dto.chat.ChatEmoticon
import com.ui.screen.image.types.BottomMenuType
import com.ui.screen.image.types.BrushType
import kotlinx.coroutines.flow.StateFlow

interface ImageEditorViewState {
    val originImagePath: String
    val bottomMenuType: LiveData<BottomMenuType>
    val brushType: LiveData<BrushType>

    /**
     * Each flow holds the icons of one pack and stays empty until that pack's request succeeds.
     */
    val flokiEmoticonList: StateFlow<List<ChatEmoticon.ChatEmoticonIcon>>
    val flosuniEmoticonList: StateFlow<List<ChatEmoticon.ChatEmoticonIcon>>
    val borabukiEmoticonList: StateFlow<List<ChatEmoticon.ChatEmoticonIcon>>
    val pengfloEmoticonList: StateFlow<List<ChatEmoticon.ChatEmoticonIcon>>
    val leechorokEmoticonList: StateFlow<List<ChatEmoticon.ChatEmoticonIcon>>
    val madrascheckEmoticonList: StateFlow<List<ChatEmoticon.ChatEmoticonIcon>>
}
