/*
 * Receives event messages as JSON strings from a web-based editor through a JavaScript interface,
 * parses them into Response objects and routes each one by its event string to reader or writer
 * callbacks, image and link viewers, an event bus or a preference. With a lifecycleOwner,
 * onClickEvent launches a coroutine that hands each parsed response to a rendezvous channel, and a
 * collector started in init drains the channel into sendCallback. Without a lifecycleOwner,
 * sendCallback runs directly on the thread that called onClickEvent. Most branches turn the
 * payload back into JSON and map it with mappingGson onto a typed class. Mapping failures and
 * error-state responses go to TxFieldRegistry.handleError, except the AI monthly usage code, which
 * shows a popup instead.
 */
package com.brilalin.bizplay.collabo.comm.callback

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.domain.entity.ecommerce.ProductInfoItem
import com.dorroro.calendar.event.detail.ToastUtil
import com.dorroro.calendar.main.web.ResponseJsonSerializer
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ui.base.AndroidBridge
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.PostDetailDebugEvent
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.model.AiUsageExceedException
import core.data.pref.BizPref
import java.util.regex.Pattern
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Either callback may be null, and every branch that uses one then does nothing. readCallback
 * receives viewing actions such as opening files, maps and product mentions. writeCallback
 * receives composing actions such as queries, focus and loaded signals. funcDeployList holds the
 * feature values that gate the GDRIVE_ITEM and product-mention branches and choose the image
 * viewer in showImages.
 */
class AndroidBridgeEditor(
    @SerializedName("mContext")
    private val mContext : Context,
    @SerializedName("item")
    private val item : PostViewItem?,
    @SerializedName("readCallback")
    private val readCallback : EditorCallback?,
    @SerializedName("writeCallback")
    private val writeCallback : EditorWriteCallback?,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val debugEventCallback: ((PostDetailDebugEvent) -> Unit)? = null,
    private val funcDeployList: FUNC_DEPLOY_LIST,
): AndroidBridge() {
    /**
     * These constants live on the class, not on an instance, so every bridge shares the same
     * header map and URL strings.
     */
    companion object {
        /**
         * The map is mutable and shared across all instances, so a header any caller adds here is
         * seen by every user of URL_HEADERS.
         */
        val URL_HEADERS : HashMap<String, String> = HashMap()
        const val BRIDGE_NAME = "AndroidBridgeEditor"
        const val FAKE_ATCH_URL = "http://fakeUrl"
        const val EDITOR_URL = "bridge/origin"
        const val NOTE_WRITE_URL = "editor.act"
        const val SUMMARY_URL = "bridge/summary"
        /**
         * WRITE_URL is an alias, so it and NOTE_WRITE_URL always hold the same value,
         * "editor.act".
         */
        const val WRITE_URL = NOTE_WRITE_URL

        /**
         * Runs once, when the companion is first initialised, so the Content-Type header is
         * already in place before any code reads URL_HEADERS.
         */
        init {
            URL_HEADERS["Content-Type"] = "application/x-www-form-urlencoded"
        }
    }

    /**
     * With RENDEZVOUS there is no slot to store a value, so each send suspends until the collector
     * in init takes the response. A launched send therefore waits while no collector is running.
     */
    private val responseChannel = Channel<Response<*>>(Channel.RENDEZVOUS)

    /** Maps the re-serialized payload of a response onto its typed class. */
    private val mappingGson: Gson = Gson()
    var simplyView: Boolean = false

    /**
     * The collector is registered before simplyView is set, but the repeatOnStarted block only
     * runs later, once the owner reaches STARTED.
     */
    init {
        // lifecycleOwner가 있으면 STARTED 상태에서 채널로 들어온 응답을 처리합니다.
        lifecycleOwner?.repeatOnStarted {
            // buffer() sits between the channel and collect, so more responses can be taken off
            // the channel while sendCallback is still handling an earlier one. Handling still
            // happens one response at a time, in the order received.
            responseChannel.receiveAsFlow()
                .buffer()
                .collect {
                    // Each response is handled inside the collector's coroutine, not inside the
                    // lifecycleScope coroutine that sent it.
                    sendCallback(it)
                }
        }

        // Read once at construction. A null item, or a null isSimplyView, gives false, and the
        // DRAW branch later treats false as the normal case.
        simplyView = item?.isSimplyView == true
    }

    /**
     * Dispatches one already-validated response by its event name. Most branches follow the same
     * three steps. ResponseJsonSerializer turns resData back into a JSON string, mappingGson maps
     * that string onto the branch's class, and a null result is turned into a
     * NullPointerException. Parse errors and null results therefore both land in handleError.
     */
    private fun sendCallback(resData: Response<*>) {
        // An event string that matches no branch falls through the when and is ignored without any
        // error.
        when (resData.event) {
            "FOCUS" -> {
                // FOCUS carries no payload that is read here, so nothing is mapped.
                writeCallback?.getFocus()
            }
            "MESSAGE_DATA_JSON" -> {
                // The serialised string is logged before it is mapped, so the log still shows the
                // payload when the mapping fails.
                val messageDataJson = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, MessageDataJsonResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                // On failure writeCallback is not called at all, so the writer never receives a
                // partly mapped object.
                messageDataJson.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    writeCallback?.getMessageDataJson(it)
                }
            }
            "EDITOR_DATA_JSON",
            "EDITOR_SCHEDULE_DATA_JSON" -> {
                // Both editor events map onto the same EditorDataJsonResData and reach the same
                // getEditorDataJson, so the writer cannot tell from this call which of the two
                // arrived.
                val editorDataJson = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, EditorDataJsonResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                editorDataJson.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    writeCallback?.getEditorDataJson(it)
                }
            }
            "FILE" -> {
                // Only readCallback is notified, so a bridge built with a null reader ignores FILE
                // events.
                val fileResData = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, FileResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                fileResData.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    readCallback?.openFile(it)
                }
            }
            "IMAGE" -> {
                // Instead of going to a callback, a successful mapping goes to showImages in this
                // class, which builds the viewer intent itself.
                val imageResData = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, ImageResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                imageResData.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    showImages(it)
                }
            }
            "TEXT_STYLE",
            "TEXT_STATE",
            "TEXT_FORMAT",
            "TEXT_COLOR" -> {
                // Four event names share one payload class and one callback.
                val textStyleResData = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, TextStyleResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }

                textStyleResData.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    writeCallback?.getTextStyle(it)
                }

            }
            "MENTION_DATA" -> {
                // Same mapping as the MENTION branch, but here only the mention text is passed on,
                // as a query for the writer.
                val mentionResData = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, MentionResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                mentionResData.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    writeCallback?.getMentionQuery(it.mention)
                }

            }
            "HASHTAG_DATA" -> {
                val hashTagResData = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, HashTagResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                hashTagResData.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess { data ->
                    data.hashtag.takeIf { it.isNotNullOrBlank() || it.isEmpty() }?.let { hashtag ->
                        writeCallback?.getTagQuery(hashtag)
                        // Called right after getTagQuery and only when the takeIf keeps the
                        // hashtag. Starting a tag query also closes any open mention UI.
                        writeCallback?.closeMention()
                    }
                }

            }
            "HYPERLINK_DATA" -> {
                val hyperLinkUrlData = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, HyperLinkUrlData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                hyperLinkUrlData.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess { data ->
                    val pattern = Pattern.compile(ServiceUtil.getPostTypeRegex(mContext))
                    val matcher = pattern.matcher(data.url)

                    // find() succeeds if the pattern occurs anywhere in the URL, not only if it
                    // matches the whole URL. Any URL that contains a match is dropped, and only
                    // URLs without one reach getHyperlinkUrl.
                    if(!matcher.find()){
                        writeCallback?.getHyperlinkUrl(data.url)
                    }
                }

            }
            "LINK_VIEW" -> {
                val linkResData = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, LinkResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                linkResData.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    // The URL is opened by building a UrlClickableSpan for it and calling
                    // startRelatedActivity directly, not through a callback.
                    UIUtils.UrlClickableSpan(mContext, it.url).startRelatedActivity()
                }
            }
            "MAP_VIEW" -> {
                val mapResData = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, MapResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                mapResData.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    // The map payload goes only to the reader, so a null readCallback drops it.
                    readCallback?.openMapDialog(it)
                }
            }
            "GOOGLE_MAP" -> {
                // GOOGLE_MAP is recognised but stops handling at once; nothing is parsed or
                // called.
                return
            }
            "GDRIVE_ITEM" -> {
                // The branch is active only when GOOGLE_WORKSPACE_LINKTOFILE is not null and not
                // blank; otherwise the event is ignored before any parsing.
                if(!funcDeployList.GOOGLE_WORKSPACE_LINKTOFILE.isNotNullOrBlank()) return

                // A successful mapping passes only driveId and url on to the writer.
                val googleWorkspaceItem = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, ResponseGDriveEditorData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                googleWorkspaceItem.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    writeCallback?.onDetectGoogleDocsLink(it.driveId, it.url)
                }
            }
            "TOUCH_TABLE" -> {
                val touchTable = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, TouchTable::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                touchTable.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    // The comparison is exact and case-sensitive. type "START" passes true, and
                    // any other value, null included, passes false.
                    readCallback?.handleScrollFocus(it.type == "START")
                }

            }
            "PRODUCT_MENTION_DATA" -> {
                // If the linked ecommerce product tag check fails, the event is dropped before any
                // parsing, so the writer never hears of it.
                if(!ServiceUtil.isLinkedEcommerceProductTag(mContext,funcDeployList)) return

                // A new Gson() serialises the response here instead of the inherited gson used by
                // most branches. The same holds for EXISTS_CONTENTS_WITH_GPT and
                // LOAD_GPT_RECOMMEND_TEMPLATE_JUST_TWO.
                val productMentionData = ResponseJsonSerializer.serializeResponseData(resData, Gson(), "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, ProductMentionData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                productMentionData.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    writeCallback?.getProductMention(it.mention)
                }
            }
            "PRODUCT_MENTION" -> {
                val data = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, ProductMention::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                data.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess { mention ->
                    mention.run {
                        // The four fields are passed by position, so their order has to match the
                        // ProductInfoItem constructor parameters: code, domain, type, then user
                        // id.
                        readCallback?.onClickProductMention(
                            ProductInfoItem(
                            linkedProductCode,
                            linkedDomain,
                            linkedType,
                            userId
                        )
                        )

                        PrintLog.printSingleLog("SJH", "Click product mention >> code:${linkedProductCode}, domain:${linkedDomain}, type:${linkedType}, userId:${userId}")
                    }
                }
            }
            "MENTION" -> {
                // This branch uses the same MentionResData class as MENTION_DATA, but reads
                // rcvrUserId to open a name card instead of starting a query.
                val mentionResData = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, MentionResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                mentionResData.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    // When the item's isAnonymousPosco flag is true, a toast is shown in place of
                    // the name card. A null item counts as false and opens the card.
                    if(item?.isAnonymousPosco == true){
                        UIUtils.CollaboToast.makeText(mContext, R.string.POSTDETAIL_A_POSCO_001, Toast.LENGTH_SHORT).show()
                    } else {
                        ParticipantsNameCardPopup.showNameCardPopupbyContext(mContext, it.rcvrUserId)
                    }
                }

            }
            "HASHTAG" -> {
                val hashTagResData = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, HashTagResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                hashTagResData.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess { data ->
                    PostViewLayoutRxEventBus.run {
                        val resultIntent = Intent()
                        resultIntent.putExtra("IS_HASHTAG", true)
                        resultIntent.putExtra("TAG_NAME", data.hashTagNm)
                        // When item is null, COLABO_SRNO is stored as a null extra.
                        resultIntent.putExtra("COLABO_SRNO", item?.COLABO_SRNO)

                        PostViewLayoutRxEventBus.sendDisplayMentioned(resultIntent)
                    }
                }

            }
            "CLEAR_HASHTAG",
            "CLEAR_MENTION" -> {
                // Both clear events close the same mention or tag UI through the one callback.
                writeCallback?.closeMention()
            }
            "CLEAR_PRODUCT_MENTION" -> {
                // Clearing a product mention is gated by the same ecommerce check as
                // PRODUCT_MENTION_DATA, so with the feature off nothing is closed.
                if(!ServiceUtil.isLinkedEcommerceProductTag(mContext,funcDeployList)) return

                writeCallback?.closeMention()
            }
            "DRAW" -> {
                // The loaded-webview signal is sent only when an item exists and simplyView is
                // false. A null item or a simply view only reports an OnDrawFinish event carrying
                // the error text.
                if(item != null && simplyView.not()) {
                    debugEventCallback?.invoke(
                        PostDetailDebugEvent.OnDrawFinish(
                            System.currentTimeMillis()
                        )
                    )
                    PostViewLayoutRxEventBus.sendLoadedWebview()
                } else {
                    debugEventCallback?.invoke(
                        PostDetailDebugEvent.OnDrawFinish(
                            System.currentTimeMillis(),
                            "에디터 DRAW 에러 isSimplyView = $simplyView : "
                        )
                    )
                }
            }
            "TABLE",
            "DRAW_FILE",
            "DRAW_MENTION",
            "DRAW_HASHTAG",
            "UPLOAD_FLOW_DRIVE" -> {

            }
            "LOAD_MESSAGE" -> {
                // No payload is read; the event only signals the writer.
                writeCallback?.loadedMessage()
            }
            "DRAW_INPUT_IMAGE",
            "DRAW_CAMERA_IMAGE" -> {
                // The input-image and camera-image events share one payload class and one
                // callback.
                val drawInputImageResData = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, DrawInputImageResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                drawInputImageResData.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    writeCallback?.getDrawInputImageResData(it)
                }
            }
            "EXISTS_CONTENTS_WITH_GPT" -> {
                val existsContentsWithGpt = ResponseJsonSerializer.serializeResponseData(resData, Gson(), "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, ExistsContentsWithGptData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                existsContentsWithGpt.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    // Only the exists flag is passed on; the rest of the payload is not used.
                    writeCallback?.existsContents(it.exists)
                }
            }
            "STOP_GPT_EDITOR",
            "START_GPT_EDITOR" -> {
                // Both the stop and the start events end with the same finishGptWriting call.
                writeCallback?.finishGptWriting()
            }
            "START_GPT_RECOMMEND_TEMPLATE",
            "START_GPT_DAILY_WORK_LOG",
            "START_GPT_SALES_LOG" -> {
                // These three start events also call finishGptWriting, the same as STOP and START.
                writeCallback?.finishGptWriting()
            }
            "LOAD_GPT_RECOMMEND_TEMPLATE_JUST_TWO" -> {
                // This event uses the same payload class as LOAD_GPT_RECOMMEND_TEMPLATE but
                // reaches a different callback, getRecommendAiQuick.
                val loadEditorTemplate = ResponseJsonSerializer.serializeResponseData(resData, Gson(), "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, LoadEditorTemplateResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                loadEditorTemplate.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    writeCallback?.getRecommendAiQuick(it.templates)
                }
            }
            "LOAD_GPT_RECOMMEND_TEMPLATE" -> {
                val loadEditorTemplate = ResponseJsonSerializer.serializeResponseData(resData, gson, "toJson(...)")
                    .also { PrintLog.printSingleLog("LMH", "get Response $it") }
                    .let { json ->
                        runCatching {
                            mappingGson.fromJson(json, LoadEditorTemplateResData::class.java)
                                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
                        }
                    }
                loadEditorTemplate.onFailure {
                    TxFieldRegistry.handleError(it.toString())
                }.onSuccess {
                    writeCallback?.getLoadRecommendEditorTemplate(it.templates)
                }
            }
            "LOAD_EDITOR" -> {
                writeCallback?.loadedEditor()
            }
            "GDRIVE_IS_SUGGESTED" -> {
                // The payload is ignored. Receiving the event sets the tooltip preference to true.
                BizPref.Config.putGoogleDriveIntegrateTooltipShow(mContext, true)
            }
            "FIND_UPLOAD_LINK_KEY" -> {
                // data is cast directly instead of going through the JSON round trip, so the
                // payload has to already be a list of strings.
                val keys = resData.data as List<String>
                writeCallback?.getKeys(keys)
            }
            "UPLOAD_LINK_DATA" -> {
                // No payload is read; the event only signals that the link upload finished.
                writeCallback?.getLinkFinish()
            }
        }
    }


    /**
     * Parses and validates like onClickEvent, but hands the result to the caller's lambdas instead
     * of dispatching by event. On the AI usage code only showAiReviewPopup runs, and neither
     * lambda is called. Any other failure reaches onFail as the exception's toString.
     */
    fun parseResponse(
        response: String,
        onSuccess: (Response<*>) -> Unit,
        onFail: (String) -> Unit
    ) {
        // Malformed JSON, a null result and the error checks below all end up in the same Result
        // failure.
        response.runCatching {
            gson.fromJson(response, Response::class.java) ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
        }.mapCatching {
            // error.state true marks the response as failed even when parsing succeeded. Of all
            // error codes, only "AI_MONTHLY_USAGE_EXCEEDED" gets its own exception type.
            if(it.error.state) {
                if(it.error.code == "AI_MONTHLY_USAGE_EXCEEDED") {
                    throw AiUsageExceedException()
                } else {
                    // The failure message is the Response's own toString, so the caller sees the
                    // whole response text.
                    throw Exception(it.toString())
                }
            } else {
                it
            }
        }.onSuccess (onSuccess)
            .onFailure {
                when (it) {
                    is AiUsageExceedException -> writeCallback?.showAiReviewPopup()
                    else -> onFail(it.toString())
                }
            }
    }

    /**
     * Turns each image in the payload into a ProjectFileData with type "2" and the item's
     * identifiers, then opens a picture viewer on them. When item is null, the serial numbers
     * default to "-1" and the institution id to "".
     */
    fun showImages(imageResData: ImageResData) {
        val projectFileDataList = imageResData.images.map {
            ProjectFileData().also { projectFileData ->
                projectFileData.type = "2"
                projectFileData.colaboSrno = item?.COLABO_SRNO?: "-1"
                projectFileData.colaboCommtSrno = item?.COLABO_COMMT_SRNO?: "-1"
                projectFileData.useInttId = item?.USE_INTT_ID?: ""
                projectFileData.atchSrno = it.atchSrno
                projectFileData.orcpFileNm = it.fileNm
                projectFileData.fileStrgPath = it.imgPath
                projectFileData.thumImgPath = it.thumImgPath
                projectFileData.randKey = it.fileIdntId
                projectFileData.fileSize = it.fileSize
            }
        }.toCollection(ArrayList<ProjectFileData>())

        // The whole list goes to ImageHolder before the intent is built, and the intent itself
        // carries only the first element.
        ImageHolder.putPictureList(projectFileDataList)

        // A non-blank PICTURE_PAGING_AOS picks PictureView; otherwise ProjectPictureView is used.
        val intent = Intent(mContext, if(funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank()) PictureView::class.java else ProjectPictureView::class.java).apply {
            val extraProjectPicture = Extra_ProjectPicture()
            // The current position comes from the payload and the total from the list size. For
            // example, with three images and index 1, current is 1 and total is 3.
            extraProjectPicture.Param.setPHOTO_CURRENT_NUM(imageResData.index)
            extraProjectPicture.Param.setPHOTO_TOTAL_NUM(imageResData.images.size)
            extraProjectPicture.Param.setSHOW_DETAIL_VIEW(true)
            putExtras(extraProjectPicture.getBundle())
            // images must not be empty: first() throws on an empty list, and nothing in this
            // method catches the exception.
            putExtra("PROJECT_FILE_DATA", projectFileDataList.first() as Parcelable)
            putExtra("ROUTINE_POST_SRNO", item?.ROUTINE_POST_SRNO ?: "")
        }
        // Only the exact value "N" blocks viewing and shows a toast. Any other value, null
        // included, goes on to open the viewer.
        if (item?.FILE_ACCESS_PERMISSION_YN == "N") {
            ToastUtil.show(mContext, R.string.DOWN_MSG_012, mContext, Toast.LENGTH_SHORT)
        } else {
            // With PROJECT_FILE_PERMISSION_SEPARATION set, the reader decides how to open the
            // intent, and its default openImage does nothing. Otherwise the activity is started
            // from mContext directly.
            if (funcDeployList.PROJECT_FILE_PERMISSION_SEPARATION.isNotNullOrBlank()) {
                readCallback?.openImage(intent)
            } else {
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * 에디터를 실행시키거나, 사용하면서 onClickEvent가 발생시킬 때 호출되는 메소드입니다.
     * 수신한 데이터에 따라 각 프리뷰를 그릴 수도 있고, 새로운 화면(액티비티, 다이얼로그 등)을 띄울 수도 있습니다.
     * 그리고 특정한 화면으로 이동하게 하는 데이터가 올 수도 있습니다.
     * @param response 에디터가 보낸 JSON 문자열입니다.
     */
    @JavascriptInterface
    fun onClickEvent(response: String) {
        // Every failure, from malformed JSON to a null result to the error state checked below, is
        // caught here rather than thrown back to the JavaScript caller.
        response.runCatching {
            gson.fromJson(response, Response::class.java) ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
        }.mapCatching {
            if(it.error.state) {
                if(it.error.code == "AI_MONTHLY_USAGE_EXCEEDED") {
                    throw AiUsageExceedException()
                } else {
                    throw Exception(it.toString())
                }
            } else {
               it
            }
        }.onSuccess {
            PrintLog.printSingleLog("lcm", "onClickEvent :: ${it}")
            // launch returns a Job, so the run block after ?: runs only when lifecycleOwner is
            // null. Each send suspends until the channel collector takes the response.
            lifecycleOwner?.lifecycleScope?.launch {
                responseChannel.send(it)
            } ?: run {
                // Without a lifecycle owner, dispatch happens right away on the thread the WebView
                // used to call this interface method.
                sendCallback(it)
            }
        }.onFailure {
            // The AI usage case shows the writer's popup. Every other failure is reported through
            // TxFieldRegistry.handleError.
            when (it) {
                is AiUsageExceedException -> writeCallback?.showAiReviewPopup()
                else -> TxFieldRegistry.handleError(it.toString())
            }
        }
    }

    /** A reader that needs none of these leaves them as they are. */
    interface EditorCallback {
        /**
         * Called only from showImages, and only when PROJECT_FILE_PERMISSION_SEPARATION is set.
         * With this empty default, the image is not opened.
         */
        fun openImage(intent: Intent) {}
        fun openFile(fileResData: FileResData) {}
        fun openMapDialog(mapResData: MapResData) {}
        fun onClickProductMention(item: ProductInfoItem) {}
        /**
         * isBlock is true only when the TOUCH_TABLE payload's type is exactly "START".
         */
        fun handleScrollFocus(isBlock: Boolean) {}
    }

    /**
     * Every method is abstract, so a writer must implement all of them even though several are
     * reached from only one event.
     */
    interface EditorWriteCallback {
        fun getMessageDataJson(messageDataJsonResData: MessageDataJsonResData)
        fun getEditorDataJson(editorDataJsonResData: EditorDataJsonResData)
        fun getTextStyle(textStyleResData: TextStyleResData)
        fun getMentionQuery(query: String)
        fun getTagQuery(query: String)
        /**
         * Reached from HASHTAG_DATA after a tag query and from CLEAR_HASHTAG, CLEAR_MENTION and
         * CLEAR_PRODUCT_MENTION.
         */
        fun closeMention()
        fun getFocus()
        fun getProductMention(mention: String)
        fun getHyperlinkUrl(url: String)
        fun getDrawInputImageResData(drawInputImageResData: DrawInputImageResData)
        fun existsContents(isExist: Boolean)
        /**
         * Reached from STOP_GPT_EDITOR, START_GPT_EDITOR and the three START_GPT template events
         * alike.
         */
        fun finishGptWriting()
        /**
         * Called from both onClickEvent and parseResponse whenever the error code is
         * "AI_MONTHLY_USAGE_EXCEEDED".
         */
        fun showAiReviewPopup()
        fun getLoadRecommendEditorTemplate(templates: List<LoadEditorTemplateResData.LoadRecommendEditorTemplateOnGptResData>)
        fun getRecommendAiQuick(templates: List<LoadEditorTemplateResData.LoadRecommendEditorTemplateOnGptResData>)
        fun loadedEditor()
        fun loadedMessage()

        /**
         * Receives the FIND_UPLOAD_LINK_KEY data as it arrives, without any JSON mapping.
         */
        fun getKeys(keys: List<String>)

        fun getLinkFinish()
        /**
         * Reached only when GOOGLE_WORKSPACE_LINKTOFILE is not null and not blank and the
         * GDRIVE_ITEM payload maps successfully.
         */
        fun onDetectGoogleDocsLink(driveId: String, url: String)
    }
}
