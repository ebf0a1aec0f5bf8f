/*
 * Models approval content entries as either plain text items or tables, and builds a list of them
 * from a JSON array string. For each object, fromString checks the IS_TABLE flag. A value of "1"
 * makes a table item: its CNTN is parsed as an array of rows, and each cell of a row is decoded
 * with Gson. Any other value decodes the whole object as a plain item. Both variants are
 * Serializable, so parsed lists can be passed around as a whole.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import java.io.Serializable

sealed class ApprovalList : Serializable {
    abstract val title: String?
    abstract val isTable: String?

    data class ApprovalItem(
        @SerializedName("CNTN")
        val cntn: String? = "",
        @SerializedName("TITLE")
        override val title: String = "",
        @SerializedName("IS_TABLE")
        override val isTable: String = ""): ApprovalList()

    data class ApprovalTableItem(
        @SerializedName("CNTN")
        val cntn: ArrayList<ArrayList<TableItem>>? = ArrayList<ArrayList<TableItem>>(),
        @SerializedName("TITLE")
        override val title: String = "",
        @SerializedName("IS_TABLE")
        override val isTable: String = ""): ApprovalList() {

        data class TableItem(
            @SerializedName("COLUMN")
            val column: String = "",
            @SerializedName("VALUE")
            val value: String = ""
        ): Serializable
    }

    companion object {
        /**
         * Returns null for null or blank input. Otherwise it builds entries in input order, and
         * org.json throws JSONException on malformed text or on any object missing IS_TABLE (or
         * TITLE or CNTN on the table path).
         */
        fun fromString(string: String?): ArrayList<ApprovalList>? {
            if(string.isNullOrBlank())
                return null
            val result = ArrayList<ApprovalList>()
            val gson =  Gson()

            JSONArray(string).let { json->
                for(index in 0 until json.length()) {
                    val item = json.getJSONObject(index)
                    when(item.getString("IS_TABLE")) {
                        "1"-> {
                            val table = JSONArray(item.getString("CNTN"))
                            val title  = item.getString("TITLE")
                            val cntn= ArrayList<ArrayList<ApprovalTableItem.TableItem> >()
                            for(cIndex in 0 until table.length()) {
                                val column = ArrayList<ApprovalTableItem.TableItem>()
                                JSONArray(table.getString(cIndex)).let { jsonArray->
                                    for(vIndex in 0 until jsonArray.length()) {
                                        column.add(gson.fromJson(jsonArray.getJSONObject(vIndex).toString(), ApprovalTableItem.TableItem::class.java))
                                    }
                                }
                                // Rows with no cells are dropped, so a CNTN of [[],[{...}]] yields
                                // one row.
                                if(column.isNotEmpty())
                                    cntn.add(column)
                            }
                            // IS_TABLE is fixed to "1" here rather than copied from the object,
                            // matching the branch taken.
                            result.add(ApprovalTableItem(cntn, title, "1"))
                        }
                        else-> {
                            // Fields absent from the JSON keep their Kotlin defaults, since every
                            // constructor parameter has one.
                            result.add(gson.fromJson(item.toString(), ApprovalItem::class.java))
                        }
                    }
                }
            }
            return result
        }
    }

}
