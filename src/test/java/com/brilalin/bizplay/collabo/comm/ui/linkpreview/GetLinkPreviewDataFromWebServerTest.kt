/*
 * Checks GetLinkPreviewDataFromWebServer.parse, which builds a preview from a page URL and its
 * HTML, and hasContent, which tells whether that preview has anything to show.
 */
package com.brilalin.bizplay.collabo.comm.ui.linkpreview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetLinkPreviewDataFromWebServerTest {

    @Test
    fun openGraphTagsWinAndRelativeImagesBecomeAbsolute() {
        // Meta attributes appear in either order and with either quote style, so parse must not
        // depend on property coming before content.
        val html = """<html><head><title>Plain title</title>
            <meta property="og:title" content="OG title">
            <meta content='A page about things' property='og:description'>
            <meta property="og:image" content="/img/cover.png">
            <meta property="og:type" content="website"></head></html>"""
        val data = GetLinkPreviewDataFromWebServer.parse("https://site.example/a/b", html)
        assertEquals("OG title", data.previewTitle)
        assertEquals("A page about things", data.previewCntn)
        assertEquals("https://site.example/img/cover.png", data.previewImage)
        assertEquals("website", data.previewType)
        assertEquals("https://site.example/a/b", data.previewLink)
        assertTrue(GetLinkPreviewDataFromWebServer.hasContent(data))
    }

    @Test
    fun withoutOpenGraphTheTitleAndDescriptionAreUsed() {
        // Without og tags, the padded title is trimmed to Fallback and the description meta is
        // used; with no image tag, previewImage stays null.
        val html = """<title> Fallback </title><meta name="description" content="Desc">"""
        val data = GetLinkPreviewDataFromWebServer.parse("https://site.example", html)
        assertEquals("Fallback", data.previewTitle)
        assertEquals("Desc", data.previewCntn)
        assertNull(data.previewImage)
    }

    @Test
    fun anEmptyPageHasNoPreview() {
        // A page with no title, description or image gives a preview for which hasContent is
        // false.
        assertFalse(GetLinkPreviewDataFromWebServer.hasContent(GetLinkPreviewDataFromWebServer.parse("https://site.example", "<html></html>")))
    }
}
