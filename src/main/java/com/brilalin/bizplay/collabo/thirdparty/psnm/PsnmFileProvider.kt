/*
 * A FileProvider subclass with no changes, giving the provider a distinct class name.
 */
package com.brilalin.bizplay.collabo.thirdparty.psnm

import androidx.core.content.FileProvider

internal class PsnmFileProvider : FileProvider()
