/*
 * Uploads one file, which may be an image, a voice memo or another attachment, and reports
 * progress and the server's reply. A constructor captures the file path or URI, the MIME type and
 * the upload mode, and fetches the deploy-flag list and HTTP client through Hilt entry points;
 * most constructors then call startUpload at once. startUpload runs uploadFile on an IO thread and
 * hands the result to Callback on the main thread. uploadFile prepares the file: it copies it from
 * a content URI, rotates it by EXIF, turns HEIF/HEIC into JPEG, downscales it and makes a
 * thumbnail. It then sends it through a presigned-URL flow or a multipart POST, and falls back to
 * the POST when the presigned flow returns nothing. uploadFile overwrites the mutable fields
 * mimeType, sampleSize and compressQuality, and later steps read them.
 */
package com.brilalin.bizplay.collabo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.dorroro.calendar.event.detail.ToastUtil;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil;
import com.brilalin.bizplay.collabo.content.template.vote.RequestActGenerateS3PresignedUrl;
import com.brilalin.bizplay.collabo.content.template.vote.RequestActS3PresignedUrlUploadSuccess;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;

import core.conf.Conf;
import core.data.di.OkHttpClientUtilsEntryPoint;
import core.data.pref.BizPref.Config;
import core.data.retrofit.httpclients.OkHttpClientUtils;
import core.domain.di.GetFuncDeployListEntryPoint;
import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.hilt.android.EntryPointAccessors;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both entry-point interfaces only to provide their getters; each getter resolves the
 * real binding from the application component, so it works before any injection happens.
 */
public class UploadAsync implements OkHttpClientUtilsEntryPoint, GetFuncDeployListEntryPoint{
	// Context
	public WeakReference<Context> contextRef;

	// Callback
	public Callback callback = null;

	// Network
	public OkHttpClient httpClient = null;

	// File
	public String fileUrl;
	/**
	 * For images the string form of this URI is used directly as a file path. For other files it
	 * is the content source copied to fileUrl when that file does not exist yet.
	 */
	public Uri fileUri = null;
	/**
	 * When null or empty, uploadFile fills it in. It selects GIF handling, HEIF/HEIC conversion
	 * and the request content type.
	 */
	public String mimeType = "";
	/**
	 * Turns on EXIF rotation, resizing, thumbnail creation and the image form fields (thumbnail,
	 * WIDTH, HEIGHT).
	 */
	public boolean isImage = false;

	// Tran Info
	public final static String UPLOAD_PATH = "FLOW_UPLOAD_C001.jct";
	/**
	 * Both keys are read once at class load by building a throwaway request object. They name the
	 * API and also form the path appended to the server URL.
	 */
	public final static String PRESIGNED_URL_API_KEY = new RequestActGenerateS3PresignedUrl().getApiKey();
	public final static String UPLOAD_SUCCESS_API_KEY = new RequestActS3PresignedUrlUploadSuccess().getApiKey();

	/**
	 * Limits for an image's longer side, in pixels; thumbnails are capped at 800.
	 */
	public final int thumbnailSize = 800;
	public final int lowQualitySize = 960;
	public final int highQualitySize = 1440;
	/**
	 * JPEG quality values on the 0 to 100 scale used by Bitmap.compress.
	 */
	public final int maxQuality = 100;
	public final int highQuality = 90;
	public final int lowQuality = 60;
	/**
	 * Starts at 100 and is overwritten by the chosen quality tier; thumbnails made the older way
	 * are compressed with it too.
	 */
	public int compressQuality = 100;
	/**
	 * Doubles on each out-of-memory decode retry and is never reset, so a second uploadFile call
	 * on the same instance starts from the larger value.
	 */
	public int sampleSize = 1;


	// 수정중여부
	public boolean isEditor = false;

	/**
	 * Sent as ITEM_SEQ_NO only in the multipart POST, never in the presigned flow.
	 */
	public String itemSeqNo = "0";

	// 스레드
	public String uuid;
	public Progress progressListener = null;

	/**
	 * The voice fields are sent only when playTime is not "0" and voiceWaveform is not empty.
	 */
	public String voiceWaveform = "";
	public String playTime = "0";

	// 경로 구분
	public String pathDivision = "";

	// 동기화
	public boolean finished = false;

	/**
	 * Batch position for overall progress. imageIndex is zero-based, so the batch counts as done
	 * once imageIndex + 1 reaches imageCount.
	 */
	public int imageCount = 0;
	public int imageIndex = 0;

	// 최신전문 체크
	public FUNC_DEPLOY_LIST deployList;
	/**
	 * Falls back to the application-wide context when the weak reference has been cleared.
	 * Constructors call it right after contextRef is set, because a null contextRef would throw.
	 */
	@NonNull
	@Override
	public GetFuncDeployListUseCase getGetFuncDeployListUseCase() {
		Context context = contextRef.get();
		context = context == null ? Collabo.getContext() : context;

		return EntryPointAccessors.fromApplication(
				context,
				GetFuncDeployListEntryPoint.class
		).getGetFuncDeployListUseCase();
	}
	/**
	 * Uses the same fallback as getGetFuncDeployListUseCase; the client it yields is stored in
	 * httpClient and used for every synchronous call.
	 */
	@NonNull
	@Override
	public OkHttpClientUtils getOkHttpClientUtils() {
		Context context = contextRef.get();
		context = context == null ? Collabo.getContext() : context;

		return EntryPointAccessors.fromApplication(
				context,
				OkHttpClientUtilsEntryPoint.class
		).getOkHttpClientUtils();
	}

	/**
	 * Set by startUpload and disposed once the single result or error has been delivered.
	 */
	public Disposable subscription = null;

	/**
	 * onResponse receives the server's response string; onFailure covers a null result and any
	 * error thrown by the upload chain.
	 */
	public interface Callback
	{
		void onFailure();
		void onResponse(String response);
	}

	/**
	 * Wraps another body and reports running byte counts while OkHttp writes it, without changing
	 * the bytes, length or content type.
	 */
	public static class CountingRequestBody extends RequestBody {

		public final RequestBody delegate;
		public final Listener listener;

		public CountingRequestBody(RequestBody delegate, Listener listener) {
			this.delegate = delegate;
			this.listener = listener;
		}

		/**
		 * An IOException becomes -1, which OkHttp treats as an unknown length.
		 */
		@Override
		public long contentLength() {

			try {
				return delegate.contentLength();
			} catch (IOException e) {
				PrintLog.printException(e);
			}
			return -1;
		}

		@Override
		public MediaType contentType() {

			return delegate.contentType();
		}

		/**
		 * The delegate writes into a buffer whose sink counts bytes. The flush pushes out the last
		 * buffered bytes; without it the tail could be neither sent nor counted.
		 */
		@Override
		public void writeTo(@NonNull BufferedSink sink) throws IOException {

			BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
			delegate.writeTo(bufferedSink);
			bufferedSink.flush();
		}

		public final class CountingSink extends ForwardingSink {

			/**
			 * Running total across all write calls for this one body.
			 */
			public long bytesWritten = 0;

			public CountingSink(Sink delegate) {
				super(delegate);
			}

			@Override
			public void write(@NonNull Buffer source, long byteCount) throws IOException {

				super.write(source, byteCount);

				bytesWritten += byteCount;
				// contentLength() is called again on every write. Completion fires only when the
				// total equals the length exactly, so an unknown length of -1 never triggers
				// onRequestFinish.
				listener.onRequestProgress(bytesWritten, contentLength());

				if(bytesWritten == contentLength())
				{
					listener.onRequestFinish();
				}

			}
		}

		/**
		 * Both methods run on the writing thread, which is the upload's IO thread.
		 */
		public interface Listener
		{
			void onRequestProgress(long bytesWritten, long contentLength);

			void onRequestFinish();
		}
	}

	/**
	 * 전체 진행률을 계산합니다.
	 *
	 * <p>
	 * 업로드 개수가 여러 개일 경우, 앞선 이미지들의 몫(imageIndex * 100 / imageCount)에
	 * 현재 이미지의 진행률을 업로드 개수로 나눈 값을 더해 전체 진행률을 계산합니다.
	 * 예를들어 이미지가 5개이고 첫 이미지의 진행률이 50%일 경우 전체 진행률은 10%가 됩니다.
	 *
	 * @param currentProgress 현재 이미지의 진행률 (0 ~ 100)
	 * @return 전체 진행률 (0 ~ 100)
	 */
	public final int calcOverallProgress(int currentProgress) {
		// Both branches give the same value, because a zero index adds 0. Integer division
		// truncates each term: with imageCount 3, imageIndex 1 and progress 50, the result is
		// 100/3 = 33 plus 50/3 = 16, which is 49.
		return imageIndex == 0 ? (currentProgress/imageCount) : ((imageIndex * 100 / imageCount) + (currentProgress / imageCount));
	}

	/**
	 * 진행률을 추적하는 업로드 요청 본문을 생성합니다.
	 *
	 * @param fileName      업로드할 파일명
	 * @param presignedBody 파일 내용을 포함한 RequestBody
	 * @param changeBool    여러 장 업로드 여부 (true면 전체 진행률로 계산)
	 * @return 업로드 요청에 사용할 RequestBody
	 */
	public final RequestBody buildUploadBody(String fileName, RequestBody presignedBody, final boolean changeBool) {
		// Only the part's body() is returned, so the request carries the counting wrapper itself
		// and the UPLOAD part headers built here are dropped. The progress callbacks read
		// imageIndex and imageCount when they run, not when this body is built.
		return MultipartBody.Part.createFormData("UPLOAD", fileName, new CountingRequestBody(presignedBody, new CountingRequestBody.Listener() {
			@Override
			public void onRequestProgress(final long bytesWritten, final long contentLength) {
				if(progressListener != null)
				{
					// 실시간 퍼센트 계산
					final int percent = (int) (1.0 * bytesWritten / contentLength * 100);
					// Posting to the main looper lets the listener touch UI; each progress event
					// creates a new Handler and a new post.
					final Handler h = new Handler(Looper.getMainLooper());
					h.post(() -> {
						if (changeBool) {
							progressListener.onProgress(calcOverallProgress(percent), uuid, imageCount, imageIndex);
						} else {
							progressListener.onProgress(percent, uuid, imageCount, imageIndex);
						}
					});
				}
			}

			@Override
			public void onRequestFinish() {
				if(progressListener != null)
				{
					// 업로드 완료 리스너
					final Handler h = new Handler(Looper.getMainLooper());
					h.post(() -> {
						if (changeBool) {
							// In a batch only the last image reports onFinished; earlier images
							// just log their position.
							if ((imageIndex + 1) >= imageCount) {
								progressListener.onFinished(uuid);
								PrintLog.printSingleLog("SG2", "멀티 이미지 업로드 완료 : " + (imageIndex + 1) + "/" + imageCount);
							} else {
								PrintLog.printSingleLog("SG2", "멀티 이미지 업로드 중.. : " + (imageIndex + 1) + "/" + imageCount);
							}
						} else {
							progressListener.onFinished(uuid);
							PrintLog.printSingleLog("SG2", "단일 이미지 업로드 완료");
						}
					});
				}
			}
		})).body();
	}

	/**
	 * Resizes only when 90% of the longer side exceeds the target, so 1200x800 against 960 resizes
	 * (1080 > 960) and 1000x800 does not (900). Square images never resize because neither branch
	 * runs.
	 */
	public final boolean needsResize(int width, int height, int quality) {
		if (width > height) {
			if ((width * 9 / 10) > quality)
				return true;
		} else if (height > width) {
			if ((height * 9 / 10) > quality)
				return true;
		}
		return false;
	}

	/**
	 * 이미지 해상도를 줄인다는 토스트 메시지를 출력합니다.
	 */
	public final void showResizeToast() {
		Context context = this.contextRef.get();
		// Looks up the context through the weak reference and passes the result twice; if the
		// reference has been cleared, both arguments are null.
		ToastUtil.showToast(contextRef.get(), R.string.CHAT_A_138, context, Toast.LENGTH_SHORT);
	}

	/**
	 * Runs uploadFile on the IO scheduler and delivers its string, or any thrown error, to
	 * handleResponse or handleError on the main thread.
	 */
	public final void startUpload() {
			subscription = Observable.fromCallable(() -> {
				return uploadFile(false);
			}).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::handleResponse, this::handleError);

	}

	/**
	 * Blocks the calling thread for all file work and network calls, so it must be called off the
	 * main thread.
	 */
	public final String uploadSingle() throws Exception
	{
		return uploadFile(false);
	}

	/**
	 * A null response means failure. Either way the subscription is disposed, because a
	 * fromCallable stream emits at most once.
	 */
	public final void handleResponse(String response) throws Exception
	{
		if(response == null)
		{
			callback.onFailure();
		}
		else
		{
			callback.onResponse(response);
		}

		subscription.dispose();
	}

	public final void handleError(Throwable throwable) throws Exception
	{
		callback.onFailure();

        subscription.dispose();
	}

	/**
	 * Asks the server for presigned URLs, PUTs the file and thumbnail to them, then confirms the
	 * upload using the returned attachment serial. On success it returns the URL-encoded JSON of
	 * the first RESP_DATA element; any failure gives null, which uploadFile treats as a reason to
	 * fall back.
	 */
	public final String uploadViaPresignedUrl(
			String name, File largeFile, String thumbName, File thumbFile,
			int width, int height, final boolean changeBool ) {
		try {
			// 1. 서버 정보 가져오기
			String serverUrl = Config.INSTANCE.getBizUrl(contextRef.get());
			// Only gateway-style URLs get the "/AOS/" suffix; other server URLs take the API key
			// appended directly.
			if (serverUrl.contains("/MobileGateway")) {
				serverUrl += "/AOS/";
			}

			// 2. Presigned URL 요청 파라미터 구성
			HashMap<String, Object> params = new HashMap<>();
			params.put("USER_ID", Config.INSTANCE.getUserId(contextRef.get()));
			params.put("RGSN_DTTM", Config.INSTANCE.getRGSN_DTTM(contextRef.get()));
			params.put("FILE_NAME", name);
			params.put("FILE_SIZE", String.valueOf(largeFile.length()));
			params.put("THUMB_IMG_FILE_NAME", thumbName);
			params.put("WIDTH", String.valueOf(width));
			params.put("HEIGHT", String.valueOf(height));

			// 음성메모를 전송하는 경우
			if(!"0".equals(playTime) && !"".equals(voiceWaveform))
			{
				params.put("VOICE_WAVEFORM", voiceWaveform);
				params.put("PLAYTIME", playTime);
			}

			// 3. Presigned URL 요청 실행
			String urlGenerate = PRESIGNED_URL_API_KEY;
			PrintLog.printSingleLog("SG2", "UploadAsync " + PRESIGNED_URL_API_KEY + "요청");
			Response response = new ComTran().execute(serverUrl + urlGenerate, urlGenerate, params);

			if (!response.isSuccessful())
				return null;

			// The body is URL-decoded before parsing, so percent-escaped JSON from the server
			// arrives as plain text.
			String responseBody = URLDecoder.decode(response.body().string(), "UTF-8");
			try {
				JSONObject json = new JSONObject(responseBody);
				String resultCode = json.isNull("RSLT_CD") ? "" : json.getString("RSLT_CD");

				// Proceeds only when RSLT_CD is "0000" and RESP_DATA has at least one element; a
				// missing or null code becomes "" and falls to the failure log.
				if ("0000".equals(resultCode) && json.has("RESP_DATA") && json.getJSONArray("RESP_DATA").length() > 0) {

					JSONArray respDataArray = json.getJSONArray("RESP_DATA");
					JSONObject respObj = (JSONObject) respDataArray.get(0);
					PrintLog.printSingleLog("SG2", "UploadAsync " + PRESIGNED_URL_API_KEY + "성공");

					if(respObj.has("PRESIGNED_URL_REC") && respObj.has("FILE_REC")) {
						json = respObj;
						JSONArray PresignedUrlArr = json.getJSONArray("PRESIGNED_URL_REC");
						JSONArray FileArr = json.getJSONArray("FILE_REC");
						Response fileResponse = null;

						// Both the URL list and the file list must be non-empty, because the
						// confirmation needs the first file record.
						if (PresignedUrlArr.length() <= 0) { return null;}
						else if (FileArr.length() <= 0) {return  null;}
						JSONObject FileData = FileArr.getJSONObject(0);
						// ATCH_SRNO is read from the first file record and sent back in the
						// confirmation request.
						String ATCH_SRNO = FileData.getString("ATCH_SRNO");
						// 첨부파일 업로드 진행
						for (int i = 0; i < PresignedUrlArr.length(); i++) {
							JSONObject PresignedUrlObj = PresignedUrlArr.getJSONObject(i);
							// GUBUN is upper-cased, so "f" and "t" also match. "F" uploads the
							// main file with progress, "T" uploads the thumbnail without progress,
							// and any other value is skipped.
							String division = PresignedUrlObj.getString("GUBUN").toUpperCase(Locale.ROOT);
							String presignedUrl = PresignedUrlObj.getString("PRESIGNED_URL");

							if ("F".equals(division)) {
								RequestBody body = null;
								// An empty deploy flag keeps the real MIME type; any value
								// switches the PUT body to application/octet-stream.
								if (TextUtils.isEmpty(deployList.getFILE_CONTENT_TYPE_OCTET_STREAM_AOS())) { // 고개발은 Mime 타입 유지
									body = RequestBody.create(
											largeFile, okhttp3.MediaType.parse(mimeType));
								} else { // 최신전문은 octet-stream
									body = RequestBody.create(
											largeFile, okhttp3.MediaType.parse("application/octet-stream"));
								}
								// 요청 생성
								Request put = new Request.Builder()
										.url(presignedUrl)
										.header("User-Agent", Conf.USER_AGENT)
										.put(buildUploadBody(name, body, changeBool))
										.build();
								String fileExe = PRESIGNED_URL_API_KEY;
								PrintLog.printSingleLog("SG2", "UploadAsync " + fileExe + "업로드 요청(파일)");
								// 동기 실행
								fileResponse = this.httpClient.newCall(put).execute();
								PrintLog.printSingleLog("SG2", "UploadAsync " + fileExe + "업로드 성공(파일)");

							} else if ("T".equals(division) && thumbName != null && thumbFile != null) {
								RequestBody requestBody;
								if (TextUtils.isEmpty(deployList.getFILE_CONTENT_TYPE_OCTET_STREAM_AOS())) { // 고개발은 Mime 타입 유지
									requestBody = RequestBody.create(
											mimeType.equals("image/gif") ? largeFile : thumbFile, okhttp3.MediaType.parse(mimeType));
								} else { // 최신전문은 octet-stream
									requestBody = RequestBody.create(
											mimeType.equals("image/gif") ? largeFile : thumbFile, okhttp3.MediaType.parse("application/octet-stream"));
								}
								Request put = new Request.Builder()
										.url(presignedUrl)
										.header("User-Agent", Conf.USER_AGENT)
										.put(MultipartBody.Part.createFormData("UPLOAD", thumbName, requestBody).body())
										.build();
								String thumbExe = PRESIGNED_URL_API_KEY;
								PrintLog.printSingleLog("SG2", "UploadAsync " + thumbExe + "업로드 요청(썸네일)");
								// 동기 실행
								httpClient.newCall(put).execute();
								PrintLog.printSingleLog("SG2", "UploadAsync " + thumbExe + "업로드 성공(썸네일)");
							}
						}

						// 5. 업로드 성공 시 서버에 업로드 완료 확인 요청
						if (fileResponse != null && fileResponse.isSuccessful()) {
							PrintLog.printSingleLog("SG2", "UploadAsync " + PRESIGNED_URL_API_KEY + "업로드 성공(파일) 200");
							HashMap<String, Object> UploadSuccessParams = new HashMap<>();
							UploadSuccessParams.put("USER_ID", Config.INSTANCE.getUserId(contextRef.get()));
							UploadSuccessParams.put("RGSN_DTTM", Config.INSTANCE.getRGSN_DTTM(contextRef.get()));
							UploadSuccessParams.put("ATCH_SRNO", ATCH_SRNO);
							Response fileCheckResponse = new ComTran().execute(serverUrl + UPLOAD_SUCCESS_API_KEY, UPLOAD_SUCCESS_API_KEY, UploadSuccessParams);
							if (fileCheckResponse != null && fileCheckResponse.isSuccessful()) {
								PrintLog.printSingleLog("SG2", "UploadAsync " + UPLOAD_SUCCESS_API_KEY + "체크 성공 200");
								String result = URLEncoder.encode(json.toString(), "UTF-8");
								return result; // 성공적으로

							} else {
								return null;
							}

						}
						return null;
					}
					return null;
				}

				// 6. 실패 로그
				PrintLog.printSingleLog("SG2", "AWS S3 Presigned Url 받아오기 실패 : " + resultCode);
				return null;
			} catch (IOException e) {
				PrintLog.printException(e);
				return null;
			} catch (Exception e) {
				PrintLog.printException(e);
				return null;
			}

		} catch (JSONException e) {
			PrintLog.printException(e);
			ErrorUtils.SendException(e);
            ErrorUtils.SendException(e, Config.INSTANCE.getBizDomainUrl(contextRef.get()) + PRESIGNED_URL_API_KEY);
			return null;
		} catch (Exception e) {
			PrintLog.printException(e);
			ErrorUtils.SendException(e);
            ErrorUtils.SendException(e, Config.INSTANCE.getBizDomainUrl(contextRef.get()) + PRESIGNED_URL_API_KEY);
			return null;
		}
	}

	/**
	 * Sends one multipart POST to the domain URL plus UPLOAD_PATH. The whole form passes through
	 * the progress wrapper, so progress covers every part, not just the file. The raw body is
	 * returned whatever the HTTP status; null comes only from an exception.
	 */
	public final String uploadToServer(String name, File largeFile, String thumbName,
	                              File thumbFile, int width, int height, final boolean changeBool) {
		MultipartBody reqFileBody;
		// Image uploads add a thumbnail part, dimensions and no voice fields. For GIFs the
		// original file is sent as the thumbnail, because uploadFile makes no thumbnail for them.
		if(isImage)
			reqFileBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
					.addFormDataPart("USER_ID",Config.INSTANCE.getUserId(contextRef.get()))
					.addFormDataPart("RGSN_DTTM", Config.INSTANCE.getRGSN_DTTM(contextRef.get()))
					.addFormDataPart("FILE", name,
							RequestBody.create(largeFile, MediaType.parse(mimeType)))
					.addFormDataPart("THUMB_IMG_FILE", thumbName,
							RequestBody.create(mimeType.equals("image/gif") ? largeFile : thumbFile, MediaType.parse(mimeType)))
					.addFormDataPart("ITEM_SEQ_NO", itemSeqNo )
					.addFormDataPart("WIDTH", String.valueOf(width))
					.addFormDataPart("HEIGHT", String.valueOf(height))
					.addFormDataPart("PATH_DIVISION", pathDivision)
					.build();
		else
		{
			MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
					.addFormDataPart("USER_ID",Config.INSTANCE.getUserId(contextRef.get()))
					.addFormDataPart("RGSN_DTTM", Config.INSTANCE.getRGSN_DTTM(contextRef.get()))
					.addFormDataPart("FILE", name,
							RequestBody.create(largeFile, MediaType.parse(mimeType)))
					.addFormDataPart("ITEM_SEQ_NO", itemSeqNo )
					.addFormDataPart("PATH_DIVISION", pathDivision);

			// Non-image uploads attach the voice fields under the same rule as the presigned flow.
			if(!"0".equals(playTime) && !"".equals(voiceWaveform))
			{
				builder.addFormDataPart("VOICE_WAVEFORM", voiceWaveform);
				builder.addFormDataPart("PLAYTIME", playTime);
			}

			reqFileBody = builder.build();
		}

		String fileUploadExe = UPLOAD_PATH;
		Request put = new Request.Builder()
				.url(Config.INSTANCE.getBizDomainUrl(contextRef.get()) + fileUploadExe)
				.header("User-Agent", Conf.USER_AGENT)
				.post( buildUploadBody(name, reqFileBody, changeBool) )
				.build();
		try {
			Response response = httpClient.newCall(put).execute();
			return response.body().string();
		}
		catch(Exception e)
		{
			PrintLog.printSingleLog("SG2", " uploadFile Error : " + e.getMessage());
			PrintLog.printException(e);
			ErrorUtils.SendException(e);
                ErrorUtils.SendException(e, Config.INSTANCE.getBizDomainUrl(contextRef.get()) + UPLOAD_PATH);
			return null;
		}
	}

	/**
	 * Catching OutOfMemoryError lets uploadFile retry at a coarser sample size instead of
	 * crashing; a plain decode failure also returns null.
	 */
	public final Bitmap decodeBitmapSafely(String path, BitmapFactory.Options opts) {
		try {
			return BitmapFactory.decodeFile(path, opts);
		} catch (OutOfMemoryError oom) {
			return null;
		}
	}


	public void setProgressListener(Progress listener)
	{
		this.progressListener = listener;
	}

	/**
	 * Prepares the source file, picks the upload route and cleans up temporary files. It returns
	 * the server's response string, or null on any failure. changeBool chooses batch-wide progress
	 * and completion over single-file reporting.
	 */
	public String uploadFile(boolean changeBool) {
		try
		{
			// An empty pathDivision (set only by the URI-only constructor) forces the low size and
			// quality tier whatever the user setting is.
			boolean forOrder = pathDivision.isEmpty();
			File largeFile;
			if(isImage) {
				// The URI string is tried as a path first; when that file cannot be read, the
				// URI's path component is used instead.
				largeFile = new File(String.valueOf(fileUri));

				if(mimeType == null || mimeType.isEmpty())
					mimeType = CommonUtil.getMimeType(String.valueOf(fileUri).replace(" ",""));

				if(!largeFile.canRead())
				{
					largeFile = new File(fileUri.getPath());
				}
					PrintLog.printSingleLog("LCM", "async url :: " + largeFile.toURL() + " / uri :: " + largeFile.toURI());
			}
				else {
					// Non-images are copied from the content URI to fileUrl in 50 KB chunks, but
					// only when that file does not exist yet.
					largeFile = new File(fileUrl);

				if(!largeFile.exists())
				{
					InputStream in = contextRef.get().getContentResolver().openInputStream(fileUri);
					OutputStream out = new FileOutputStream(largeFile);

					byte[] buf = new byte[1024 * 50];
					int len;
					while ((len = in.read(buf)) > 0)
					{
						out.write(buf, 0, len);
					}

					out.close();
					in.close();
				}
			}

			if (!largeFile.canRead())
			{
				PrintLog.printSingleLog("LCM","here?" );
				return null;
			}
			int rotationDegree = 0;

			String name = largeFile.getName();

			int width = 0;
			int height = 0;
			if(isImage) {
				// EXIF orientation decides the rotation. A rotated image is re-saved upright as
				// JPEG quality 100 in the cache directory under the same name, and its dimensions
				// are taken after rotation, so 4000x3000 with ROTATE_90 reports 3000x4000.
				ExifInterface exif = new ExifInterface(largeFile.getAbsolutePath());
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

				switch (orientation) {
					case ExifInterface.ORIENTATION_ROTATE_90:
						rotationDegree = 90;
						break;
					case ExifInterface.ORIENTATION_ROTATE_180:
						rotationDegree = 180;
						break;
					case ExifInterface.ORIENTATION_ROTATE_270:
						rotationDegree = 270;
						break;
				}

				if (rotationDegree != 0) {
					Bitmap origin = BitmapFactory.decodeFile(largeFile.getAbsolutePath());
					Matrix matrix = new Matrix();
					matrix.postRotate(rotationDegree);
					Bitmap temp = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
					width = temp.getWidth();
					height = temp.getHeight();

					largeFile = new File(contextRef.get().getCacheDir(), name);
					largeFile.createNewFile();
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					temp.compress(Bitmap.CompressFormat.JPEG, maxQuality, bos);
					byte[] bitmapData = bos.toByteArray();

					FileOutputStream fos = new FileOutputStream(largeFile);
					fos.write(bitmapData);
					fos.flush();
					fos.close();

					origin.recycle();
					temp.recycle();
				} else {
					// A bounds-only decode reads the dimensions without allocating pixels.
					// outWidth is -1 when the file cannot be decoded, which the following check
					// turns into null.
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(largeFile.getAbsolutePath(), options);
					width = options.outWidth;
					height = options.outHeight;
					options.inJustDecodeBounds = false;
				}

				if (width < 0)
					return null;
			}

			// When the type is still unknown, it is looked up through the file's MediaStore
			// content URI; if no URI is found, mimeType stays as it was.
			if( mimeType == null || mimeType.isEmpty()) {
				Uri imageUri = FilePathUtil.INSTANCE.getImageContentUri(contextRef.get(),largeFile);
				if(imageUri != null){
					mimeType = contextRef.get().getContentResolver().getType(imageUri);
				}
			}

			// HEIF/HEIC files are re-encoded as full-quality JPEG in the cache, and the upload
			// name switches to the new file's name.
			if(mimeType.equals("image/heif") || mimeType.equals("image/heic")) {
				Bitmap bitmap = BitmapFactory.decodeFile(largeFile.getAbsolutePath());
				largeFile = new File(CommonUtil.getCacheImageFileUrl(contextRef.get() ,largeFile.getName().substring(0,largeFile.getName().lastIndexOf("."))));

				if(largeFile.exists())
					largeFile.delete();
				FileOutputStream out = new FileOutputStream(largeFile);
				bitmap.compress(Bitmap.CompressFormat.JPEG, maxQuality, out);
				out.close();
				name = largeFile.getName();
				bitmap.recycle();
			}

			File thumbFile = null;
			File imageFile = null;

			// GIFs skip all re-encoding and thumbnail creation, so thumbFile stays null for them.
			if(isImage && !mimeType.equals("image/gif")){

				name = largeFile.getName();
				BitmapFactory.Options options = new BitmapFactory.Options();
				// The first decode is full size. Each out-of-memory failure doubles sampleSize, so
				// two failures give inSampleSize 4 and a bitmap a quarter as wide and tall.
				Bitmap bitmap = decodeBitmapSafely(largeFile.getAbsolutePath(), null);
				while (bitmap == null) {
					options.inSampleSize = sampleSize *= 2;
					bitmap = decodeBitmapSafely(largeFile.getAbsolutePath(), options);
				}

				// A downsampled image with quality setting "3" on a non-empty pathDivision
				// triggers a toast and replaces the file with the sampled bitmap at JPEG quality
				// 90.
				if(sampleSize != 1 && "3".equals(Config.INSTANCE.getImageQuality(contextRef.get())) && !pathDivision.isEmpty()) {
					final Handler handler = new Handler(Looper.getMainLooper());
					handler.post(this::showResizeToast);

					imageFile = new File(CommonUtil.getImageFileUrl(contextRef.get(), name.substring(0, name.lastIndexOf("."))));
					if (imageFile.exists()) {
						//noinspection ResultOfMethodCallIgnored
						imageFile.delete();
					}

					FileOutputStream out = new FileOutputStream(imageFile);
					bitmap.compress(Bitmap.CompressFormat.JPEG, highQuality, out);
					out.close();
					largeFile = imageFile;
				}

				// --- 업로드 이미지 사이즈 설정 ---
				String imageQuality = Config.INSTANCE.getImageQuality(contextRef.get());
				PrintLog.printSingleLog("SG2", "getImageQuality : " + imageQuality);

                boolean needsResize = false;
                if(!"3".equals(imageQuality) || forOrder) {
                    int quality;
                    if (forOrder) {
                        quality = lowQualitySize;
                        compressQuality = lowQuality;
                    } else {
                        switch (imageQuality) {
                            case "1":
                                quality = lowQualitySize;
                                compressQuality = lowQuality;
                                break;
                            case "2":
                                quality = highQualitySize;
                                compressQuality = highQuality;
                                break;
                            default:
                                quality = 0;
                                break;
                        }
                    }

                    // 이미지 긴 변의 90%가 설정한 해상도보다 크면 원본 이미지에서 리사이징
                    needsResize = needsResize(width, height, quality);
                    if (needsResize) {
                        Bitmap resizedBitmap;
                        int newWidth = width;
                        int newHeight = height;
                        if (width > height) {
                            if (width > quality) {
                                newWidth = quality;
                                newHeight = height * quality / width;
                            }
                        } else if (height > quality) {
                            newHeight = quality;
                            newWidth = width * quality / height;
                        }
                        resizedBitmap = ThumbnailUtils.extractThumbnail(bitmap, newWidth, newHeight);
                        imageFile = new File(CommonUtil.getImageFileUrl(contextRef.get(), name.substring(0, name.lastIndexOf("."))));
                        if (imageFile.exists()) {
                            //noinspection ResultOfMethodCallIgnored
                            imageFile.delete();
                        }
                        FileOutputStream out = new FileOutputStream(imageFile);
                        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, out);
                        out.close();
                        options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                        resizedBitmap.recycle();
                        largeFile = imageFile;
                    }
                }

				//썸네일 생성
				thumbFile = new File(CommonUtil.getCacheThumbImageFileUrl(contextRef.get(), name.substring(0, name.lastIndexOf(".")),name.substring(name.lastIndexOf("."))));
				if(thumbFile.exists())
				{
					//noinspection ResultOfMethodCallIgnored
					thumbFile.delete();
				}

				FileOutputStream outStream = new FileOutputStream(thumbFile);
				Bitmap thumbBmp;
				// With the renewal flag set, the thumbnail is the whole current upload file
				// re-encoded, with quality 100, 85 or 70 for settings "1", "2" or anything else.
				if (!TextUtils.isEmpty(deployList.getMAKE_THUMBNAIL_RENEWAL_AOS())) {
					int thumbQuality;
					switch (imageQuality) { // 이미지 품질 최신 전문 대응
						case "1":
							thumbQuality = 100;
							break;
						case "2":
							thumbQuality = 85;
							break;
						default:
							thumbQuality = 70;
							break;
					}

					thumbBmp = BitmapFactory.decodeFile(largeFile.getAbsolutePath());
					thumbBmp.compress(Bitmap.CompressFormat.JPEG, thumbQuality, outStream);
				} else {
					// Without the flag, the longer side is capped at 800 px from the decoded
					// bitmap, using the recorded dimensions; 1600x1200 becomes 800x600 and 700x500
					// stays 700x500.
					if (width > height) {
						if (width > thumbnailSize) {
							thumbBmp = ThumbnailUtils.extractThumbnail(bitmap, thumbnailSize, height * thumbnailSize / width);
						}
						else {
							thumbBmp = ThumbnailUtils.extractThumbnail(bitmap, width, height);
						}
					} else if (height > thumbnailSize) {
						thumbBmp = ThumbnailUtils.extractThumbnail(bitmap, width * thumbnailSize / height, thumbnailSize);
					} else {
						thumbBmp = ThumbnailUtils.extractThumbnail(bitmap, width, height);
					}
					thumbBmp.compress(Bitmap.CompressFormat.JPEG, compressQuality, outStream);
				}
				outStream.close();
				bitmap.recycle();
				thumbBmp.recycle();
			}

			// Names are URL-encoded for transport. The thumbnail name inserts "_thumb" before the
			// extension, so "a.jpg" becomes "a_thumb.jpg".
			String encFileName = URLEncoder.encode(name, "UTF-8");
			String encthumbName = null;
			if(isImage)
				encthumbName = URLEncoder.encode((name.replace(name.substring(0, name.lastIndexOf(".")), name.substring(0, name.lastIndexOf("."))+"_thumb")), "UTF-8");

			// AWS S3 Presigned URL 사용 체크 및 클라이언트 바로 업로드 실행
			String t = "";
			// An empty AWS_PRESIGNED_URL_UPLOAD flag uses only the multipart POST; any value tries
			// the presigned flow first.
			if (TextUtils.isEmpty(deployList.getAWS_PRESIGNED_URL_UPLOAD())) { // 고개발 파일 업로드
				t = uploadToServer(
						encFileName,
						largeFile, encthumbName, thumbFile, width, height, changeBool);
			} else { // 최신전문 AWS 스토리지 파일 업로드
				t = uploadViaPresignedUrl( // 오류시 null 반환
						encFileName,
						largeFile, encthumbName, thumbFile, width, height, changeBool);
				// 오류 발생시 기존 레거시 파일 업로드로 재시도
				if (TextUtils.isEmpty(t)) {
					t = uploadToServer(
							encFileName,
							largeFile, encthumbName, thumbFile, width, height, changeBool);
				}
			}

			if(TextUtils.isEmpty(t))
				return null;

            if(isImage) {

                if (!mimeType.equals("image/gif")) {
                    // After a successful image upload, the thumbnail and any resized copy are
                    // deleted, and MediaStore rows whose data path equals the resized image path
                    // are removed.
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // 업로드용으로 만든 임시 파일 삭제
                    thumbFile.delete();

                    if (imageFile != null && imageFile.exists()) {
                        imageFile.delete();
                    }

                    String[] proj = {CommonUtil.getImageFileUrl(contextRef.get(),name.substring(0, name.lastIndexOf(".")))};
                    contextRef.get().getContentResolver().delete(uri, MediaStore.Audio.Media.DATA + "=?", proj);
                }
            }

			return t;
		}
		catch(Exception e)
		{
			PrintLog.printSingleLog("SG2", " uploadFile Error : " + e.getMessage());
			PrintLog.printException(e);
			ErrorUtils.SendException(e);
			return null;
		}
	}

    /**
     * Batch chat image upload: isImage is forced on, no callback is set and nothing starts, so the
     * caller drives the upload.
     */
    public UploadAsync(@NonNull Context context, String uuid, String filePath, Uri uri, String mimeType, Progress progressListener, int count, int index)
    {
		this.contextRef = new WeakReference<>(context);
		deployList = getGetFuncDeployListUseCase().invoke(true);
		fileUrl = filePath;
		fileUri = uri;
		this.mimeType = mimeType;
		isImage = true;
		itemSeqNo = "0";
		callback = null;

		this.httpClient = getOkHttpClientUtils().getOkHttpClient();

		this.uuid = uuid;

        this.progressListener = progressListener;
        this.imageCount = count;
        this.imageIndex = index;
		pathDivision = "CHAT";
    }

    /**
     * With sync true nothing starts here and the caller runs uploadSingle; with sync false the
     * upload starts at once.
     */
    public UploadAsync(@NonNull Context context, String uuid, String photoFilePath, Uri photoUri, String photoType, boolean imageUpload, Callback callback, Progress progressListener, boolean sync) {
		this.contextRef = new WeakReference<>(context);
		deployList = getGetFuncDeployListUseCase().invoke(true);
        this.fileUrl = photoFilePath;
        this.fileUri = photoUri;
        this.mimeType = photoType;
        this.isImage = imageUpload;
		itemSeqNo = "0";
        this.callback = callback;

		this.httpClient = getOkHttpClientUtils().getOkHttpClient();

		this.uuid = uuid;

        this.progressListener = progressListener;

	    pathDivision = "CHAT";

		if (!sync) {
			startUpload();
		}
    }

	/**
	 * Voice memo variant; the waveform and play time are stored before the upload starts, so they
	 * reach the request.
	 */
	public UploadAsync(@NonNull Context context, String photoUUID, String photoFilePath, Uri photoUri, String photoType, boolean imageUpload, Callback callback, Progress progressListener, String voiceWaveform, String playTime) {
		this.contextRef = new WeakReference<>(context);
		deployList = getGetFuncDeployListUseCase().invoke(true);
		this.fileUrl = photoFilePath;
		this.fileUri = photoUri;
		this.mimeType = photoType;
		this.isImage = imageUpload;
		this.itemSeqNo = "0";
		this.callback = callback;

		this.httpClient = getOkHttpClientUtils().getOkHttpClient();

		this.uuid = photoUUID;

		this.progressListener = progressListener;

		this.pathDivision = "CHAT";

		this.voiceWaveform = voiceWaveform;
		this.playTime = playTime;
		PrintLog.printErrorLog("LMH", "UploadAsync : " + photoType);

		startUpload();
	}

	/**
	 * No file path is given, and the empty pathDivision makes uploadFile use the low-size tier.
	 */
	public UploadAsync(@NonNull Context context, Uri photoUri, String photoType, boolean imageUpload, Callback callback)
	{
		this.contextRef = new WeakReference<>(context);
		deployList = getGetFuncDeployListUseCase().invoke(true);
		this.fileUri = photoUri;
		this.mimeType = photoType;
		this.isImage = imageUpload;
		itemSeqNo = "0";
		this.callback = callback;

		this.httpClient = getOkHttpClientUtils().getOkHttpClient();

		pathDivision = "";

		startUpload();
	}

	/**
	 * Collaboration upload with a caller-supplied item sequence number, sent as ITEM_SEQ_NO.
	 */
	public UploadAsync(@NonNull Context context, String photoFilePath, Uri photoUri, String photoType, boolean imageUpload, String itemSeqNo, Callback callback) {
		this.contextRef = new WeakReference<>(context);
		deployList = getGetFuncDeployListUseCase().invoke(true);
		this.fileUrl = photoFilePath;
		this.fileUri = photoUri;
		this.mimeType = photoType;
		this.isImage = imageUpload;
		this.itemSeqNo = itemSeqNo;
		this.callback = callback;

		this.httpClient = getOkHttpClientUtils().getOkHttpClient();

		pathDivision = "COLLABO";

		startUpload();
	}

	/**
	 * Same as the collaboration constructor above, but it also records isEditor before starting.
	 */
	public UploadAsync(@NonNull Context context, String photoFilePath, Uri photoUri, String photoType, boolean imageUpload, String itemSeqNo, boolean isEditor, Callback callback) {
		this.contextRef = new WeakReference<>(context);
		deployList = getGetFuncDeployListUseCase().invoke(true);
		this.fileUrl = photoFilePath;
		this.fileUri = photoUri;
		this.mimeType = photoType;
		this.isImage = imageUpload;
		this.itemSeqNo = itemSeqNo;
		this.isEditor = isEditor;
		this.callback = callback;

		this.httpClient = getOkHttpClientUtils().getOkHttpClient();

		pathDivision = "COLLABO";

		startUpload();
	}

	/**
	 * Collaboration upload that keeps the default itemSeqNo of "0".
	 */
	public UploadAsync(@NonNull Context context, String photoFilePath, Uri photoUri, String photoType, boolean imageUpload, Callback callback) {
		this.contextRef = new WeakReference<>(context);
		deployList = getGetFuncDeployListUseCase().invoke(true);
		this.fileUrl = photoFilePath;
		this.fileUri = photoUri;
		this.mimeType = photoType;
		this.isImage = imageUpload;
		this.callback = callback;

		this.httpClient = getOkHttpClientUtils().getOkHttpClient();

		pathDivision = "COLLABO";

		startUpload();
	}
}
