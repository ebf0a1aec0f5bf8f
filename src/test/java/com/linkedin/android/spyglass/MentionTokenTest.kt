/*
 * Checks the mention tokenizer and mention spans on fixed texts: WordTokenizer finds the word
 * around a cursor with findTokenStart and findTokenEnd, and isValidMention decides whether that
 * word is a mention. MentionSpan turns a suggestion model into the text shown and the text sent.
 * Each test builds its own tokenizer and spans, so no state is shared between tests.
 */
package com.linkedin.android.spyglass

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mention word at the cursor and the text a mention is sent as. */
@RunWith(RobolectricTestRunner::class)
class MentionTokenTest {

    @Test
    fun onlyAWordStartingWithAnExplicitCharIsAMention() {
        val tokenizer = WordTokenizer(WordTokenizerConfig.Builder().build())
        val text = SpannableStringBuilder("hi @jo and a@b #tag")
        // The cursor sits right after "@jo", and the assertion below needs start 3 and end 6, the
        // bounds of "@jo" inside "hi @jo".
        val cursor = "hi @jo".length
        val start = tokenizer.findTokenStart(text, cursor)
        val end = tokenizer.findTokenEnd(text, cursor)
        assertEquals("@jo", text.substring(start, end))
        assertTrue(tokenizer.isValidMention(text, start, end))
        // "a@b" does not start with "@"; "#" counts only with the tag config.
        val mid = text.indexOf("a@b") + 2
        // mid is just past the inner "@" of "a@b", so the check covers the word found around that
        // point rather than the text from the "@" onward.
        assertFalse(tokenizer.isValidMention(text, tokenizer.findTokenStart(text, mid), tokenizer.findTokenEnd(text, mid)))
        // The text ends with "#tag", so its length is both the cursor for that word and the end
        // bound passed to isValidMention.
        val tagAt = text.length
        assertFalse(tokenizer.isValidMention(text, tokenizer.findTokenStart(text, tagAt), tagAt))
        // Only the config differs from the previous check, and with buildWithTag the same "#tag"
        // word is accepted.
        val withTags = WordTokenizer(WordTokenizerConfig.Builder().buildWithTag())
        assertTrue(withTags.isValidMention(text, withTags.findTokenStart(text, tagAt), tagAt))
        // keywords drops the leading "@", so the query searches for "jo".
        assertEquals("jo", QueryToken("@jo").keywords)
    }

    @Test
    fun aWordStopsAtAnInsertedMention() {
        val tokenizer = WordTokenizer(WordTokenizerConfig.Builder().build())
        val user = MentionDataModel().apply { suggestibleId = "u1"; suggestiblePrimaryText = "Kim" }
        val span = MentionSpan(user, MentionSpanConfig(0))
        val text = SpannableStringBuilder(span.displayString + "@a")
        // The span covers exactly its display text, and "@a" follows with no space between them.
        text.setSpan(span, 0, span.displayString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The start found from the end of the text is the span's end, so the inserted span bounds
        // the word "@a".
        assertEquals(span.displayString.length, tokenizer.findTokenStart(text, text.length))
    }

    @Test
    fun personTagAndProductMentionsAreSentInTheirOwnForm() {
        val config = MentionSpanConfig(0)
        val user = MentionDataModel().apply { suggestibleId = "u1"; suggestiblePrimaryText = "Kim" }
        val tag = MentionDataModel().apply { suggestiblePrimaryText = "news"; type = MentionDataModel.TYPE_TAG }
        val product = MentionDataModel().apply { suggestibleId = "u1"; suggestiblePrimaryText = "Pen"; type = 4 }
        assertEquals("@Kim", MentionSpan(user, config).displayString)
        // The same person model is sent with its id and name inside braces, while it shows as "@"
        // plus its name.
        assertEquals("{@u1|Kim}", MentionSpan(user, config).formatString)
        // A tag-type model is sent as "#" plus its text and needs no id.
        assertEquals("#news", MentionSpan(tag, config).formatString)
        // This model has the same id, u1, as the person, yet it is sent as "@" plus its name,
        // without the id.
        assertEquals("@Pen", MentionSpan(product, config).formatString)
    }
}
