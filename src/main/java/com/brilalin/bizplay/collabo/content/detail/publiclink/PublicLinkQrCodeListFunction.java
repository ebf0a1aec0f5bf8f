/*
 * Adapts a one-argument callback to the QR code activity's permission-rationale handler. It casts
 * the argument to a List and always returns Unit.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PublicLinkQrCodeListFunction implements Function1 {
	public PublicLinkQrCodeListFunction() {}

	@Override
	public final Object invoke(Object permissions) {
		PublicLinkQRCodeActivity.onShouldShowPermissionRationale((List) permissions);
		return kotlin.Unit.INSTANCE;
	}

	public PublicLinkQrCodeListFunction(int i) {}
}
