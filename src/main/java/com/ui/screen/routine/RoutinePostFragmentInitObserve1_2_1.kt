/*
 * Builds an AttachFileItem from the intent extras in the layout parameter and stores it as the
 * fragment's attachItem. It then decides, using the post item carried in the event packet, whether
 * that attachment may be opened. A status check applies under the BGF or PSNM configuration. After
 * that, either a viewer path checks the DRM message and the file extension, or a permission path
 * checks PRJ_AUTH, SELF_YN and MNGR_DSNC. Each refusal shows a toast and stops, and every accepted
 * case ends in the fragment's openAttachFile.
 */
package com.ui.screen.routine

import android.widget.Toast
import com.talrero.conf.EnterConfig
import com.dorroro.calendar.event.detail.ToastUtil
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.conf.R

class RoutinePostFragmentInitObserve1_2_1(private val packet: PostViewLayoutRxEventBus.EventPacket, private val param: PostViewLayoutRxEventBus.PostViewLayoutParam,private val fragment: RoutinePostFragment){
    suspend fun invoke(){
        PrintLog.printSingleLog(
            "XYZ",
            "PostViewLayoutRxEventBus(DownloadFile) :: PostDetailFragment >> File ACT_FILE_CHECK"
        )

        val file = AttachFileItem()
        file.ATCH_URL = "http://fakeUrl"
        // A missing intent or a missing extra becomes an empty string, so none of these fields is
        // left null.
        file.ATCH_SRNO = param.intent?.getStringExtra("ATCH_SRNO") ?: ""
        file.FILE_NAME = param.intent?.getStringExtra("FILE_NM") ?: ""
        file.FILE_IDNT_ID = param.intent?.getStringExtra("FILE_IDNT_ID") ?: ""
        file.FILE_SIZE = param.intent?.getStringExtra("FILE_SIZE") ?: ""
        file.FILE_DOWNLOAD_URL = param.intent?.getStringExtra("FILE_DOWN_URL") ?: ""

        file.setEXPRY_YN("N")
        // The random key copies FILE_IDNT_ID, so it has to be set after that field is filled from
        // the intent.
        file.setRAND_KEY(file.FILE_IDNT_ID)


        // This is stored before any check below, so attachItem is replaced even when opening is
        // later refused or the post item is null.
        fragment.attachItem = file

        // The post item comes from the packet's own param, not from the param field. When it is
        // null, nothing happens beyond storing attachItem.
        val postViewItem = packet.param.postViewItem;
        if(postViewItem != null) {
            val fileName = file.FILE_NAME
            val mContext = fragment.requireContext()

            val prjAuth = postViewItem.PRJ_AUTH
            val selfYn = postViewItem.SELF_YN
            val mngrDsnc = postViewItem.MNGR_DSNC
            val funcDeployList = fragment.postViewModel.funcDeployList;

            val stts = file.stts

            // Under either configuration flag, a status of D or Y stops here with a toast, before
            // the viewer and permission checks run.
            if((Conf.IS_BGF || Conf.IS_PSNM) && (stts == "D" || stts == "Y")) {
                ToastUtil.show(
                    mContext, R.string.POSTDETAIL_A_BGF_001, mContext, Toast.LENGTH_SHORT
                )

                return
            }

            // 뷰어 프로그램 지원하는 파일인 경우
            if (funcDeployList?.NEW_FILE_VIEWER.isNotNullOrBlank() || CommonUtil.isFileViewerType(
                    fileName,
                    file.ATCH_SRNO,
                    mContext
                ) || EnterConfig.Krx.isEnabledPolaris
            ) {
                // This path is taken when any one of three conditions holds: a non-blank
                // NEW_FILE_VIEWER setting, a file type accepted by CommonUtil.isFileViewerType, or
                // isEnabledPolaris in the Krx config. Here a non-empty DRM message wins over the
                // extension check.
                if (file.getDRM_MSG().isNotNullOrEmpty()) {
                    // 에러 메세지 출력
                    UIUtils.CollaboToast.makeText(mContext, file.getDRM_MSG(), Toast.LENGTH_SHORT)
                        .show()
                }
                // 열 수 없는 파일 형식
                else if (!FileExtensionFilter.isOpenableFile(fileName, funcDeployList)) {
                    // The extension test is passed the deploy list too; only a file that passes
                    // both this and the DRM check is opened.
                    ToastUtil.show(mContext, R.string.FILES_A_013, mContext, Toast.LENGTH_SHORT)
                } else {
                    fragment.openAttachFile(postViewItem)
                }
            } else {
                // Only the exact combination PRJ_AUTH Y, SELF_YN N and MNGR_DSNC N is refused. For
                // example, SELF_YN Y with PRJ_AUTH Y still reaches openAttachFile.
                if ("Y" == prjAuth && "N" == selfYn && "N" == mngrDsnc) {
                    ToastUtil.show(
                        mContext,
                        R.string.POSTDETAIL_A_036,
                        mContext,
                        Toast.LENGTH_SHORT
                    ) //인증된 멤버가 아닌 경우 첨부파일 열기 하는경우
                    return
                }
                fragment.openAttachFile(postViewItem)
            }
        }
    }
}
