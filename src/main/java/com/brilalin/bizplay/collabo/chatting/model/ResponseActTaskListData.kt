package com.brilalin.bizplay.collabo.chatting.model

import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.google.gson.Gson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject

/**
 * ACT_TASK_LIST response data: one page of tasks.
 */
@Serializable
data class ResponseActTaskListData(
    @SerialName("NEXT_YN") val nextYn: String? = null,
    @SerialName("TOTAL_CNT") val totalCount: String? = null,
    @SerialName("TASK_REC") val taskRecord: ArrayList<@Serializable(with = TaskListItemSerializer::class) TaskListItem> = arrayListOf(),
) {
    /**
     * A read-only view of the same ArrayList, not a copy; changes to taskRecord show through.
     */
    val taskList: List<TaskListItem> get() = taskRecord
}

/** A task row of TASK_REC: TaskListItem (Java) names its fields as the wire does, so Gson fills it from the row's object. */
private object TaskListItemSerializer : KSerializer<TaskListItem> {
    /**
     * The row is handled as a raw JSON object, so JsonObject's descriptor is borrowed.
     */
    override val descriptor = JsonObject.serializer().descriptor

    /**
     * Only a JSON decoder is accepted; the row is turned back into text and Gson maps it onto
     * TaskListItem.
     */
    override fun deserialize(decoder: Decoder): TaskListItem =
        Gson().fromJson((decoder as JsonDecoder).decodeJsonElement().toString(), TaskListItem::class.java)

    /**
     * Output keys follow Gson's names for TaskListItem, which are the wire names.
     */
    override fun serialize(encoder: Encoder, value: TaskListItem) =
        (encoder as JsonEncoder).encodeJsonElement(Json.parseToJsonElement(Gson().toJson(value)))
}
