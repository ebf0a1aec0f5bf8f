/*
 * Drives the project list screen. It loads favourite and joined projects from the server or a
 * local cache into LiveData lists. It also manages project folders, badges, hiding, colours,
 * deletion and public-link banners, and exposes one-shot events to the UI. Each request is built
 * from the stored user id and RGSN_DTTM. Some run as RxJava Singles that subscribe on IO, observe
 * on the main thread and are handed to addDisposable; others are Kotlin flows collected in
 * viewModelScope. A failing result code is turned into a thrown Throwable so that the stream's
 * error path handles it. Paged loads share a Pagination object: trSending marks a request in
 * flight, morePageYN comes from the response's nextYn, page "1" replaces a list and later pages
 * append to it.
 */
package com.brilalin.bizplay.collabo.project

import android.content.Context
import android.util.Base64
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.search.RequestActPublicLinkR001
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.usecase.BaseUseCase
import com.domain.usecase.project.GetPublicLinkUseCase
import com.domain.usecase.project.folder.CreateProjectFolderUseCase
import com.domain.usecase.project.folder.DeleteProjectFolderUseCase
import com.domain.usecase.project.folder.GetProjectFolderAllListUseCase
import com.domain.usecase.project.folder.UpdateProjectFolderUseCase
import com.ui.screen.project.folder.model.ProjectFolder
import com.ui.screen.project.folder.types.ProjectFolderKind
import com.ui.screen.project.folder.types.ProjectFolderType
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.OpenRange
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.isPublicLink
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.project.data.RequestActProjectList
import com.brilalin.bizplay.collabo.project.data.RequestColabo2AlamL105
import com.brilalin.bizplay.collabo.project.data.RequestColabo2BgColorU001
import com.brilalin.bizplay.collabo.project.data.RequestColabo2C105
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldC101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldD101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldL102
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldU101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2L106
import com.brilalin.bizplay.collabo.project.data.RequestColabo2SendienceD001
import com.brilalin.bizplay.collabo.project.data.RequestFlowJoinReqR001
import com.brilalin.bizplay.collabo.project.repository.CollaboListRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.toIntOrZero
import core.conf.Conf
import core.data.model.ResponseErrorException
import core.data.model.request.RequestColabo2U001
import core.data.model.request.home.RequestColabo2LogoR001
import core.data.model.response.ResponseColabo2AlamL105
import core.data.model.response.ResponseColabo2BgColorU001
import core.data.model.response.ResponseColabo2C105
import core.data.model.response.ResponseColabo2L106
import core.data.model.response.ResponseColabo2LogoR001
import core.data.pref.BizPref
import core.model.ResponseColabo2AlamL105Data
import core.model.ResponseColabo2LogoR001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.crypto.SecretKey
import javax.inject.Inject

/**
 * Gets its repository and folder and public-link use cases from Hilt. It keeps only the
 * application context, which is used for preferences and string resources, so it holds no
 * reference to a screen.
 */
@HiltViewModel
class ProjectListViewModel @Inject constructor(@ApplicationContext private val context: Context, private val repository: CollaboListRepository
  , private val getProjectFolderAllListUseCase: GetProjectFolderAllListUseCase, private val updateProjectFolderUseCase: UpdateProjectFolderUseCase
  , private val deleteProjectFolderUseCase: DeleteProjectFolderUseCase, private val createProjectFolderUseCase: CreateProjectFolderUseCase
  , private val getPublicLinkUseCase: GetPublicLinkUseCase):
    BaseViewModel() {

  /**
   * Fired with no payload when the event bus sends a REFRESH packet; the screen decides what to
   * reload.
   */
  private val _refreshCollaboListEvent = SingleLiveEvent<Unit>()
  val refreshCollaboListEvent: SingleLiveEvent<Unit> = _refreshCollaboListEvent
  
  private val _responseLogoR001 = MutableLiveData<ResponseColabo2LogoR001Data>()
  val responseLogoR001: LiveData<ResponseColabo2LogoR001Data> = _responseLogoR001
  
  /**
   * Filled only by getCategoryList. Creating, renaming or deleting a folder fires one of the
   * events below and leaves this list as it was until getCategoryList runs again.
   */
  private val _projectFolderList = MutableLiveData<List<ProjectFolder>>()
  val projectFolderListData: LiveData<List<ProjectFolder>> = _projectFolderList

  private val _categoryDeleteEvent = SingleLiveEvent<Unit>()
  val categoryDeleteEvent = _categoryDeleteEvent

  private val _categoryCreateEvent = SingleLiveEvent<Unit>()
  val categoryCreateEvent = _categoryCreateEvent

  private val _categoryModifyEvent = SingleLiveEvent<Unit>()
  val categoryModifyEvent = _categoryModifyEvent

  private val _joinReqData = MutableLiveData<String>()
  val joinReqData: LiveData<String> = _joinReqData

  /**
   * The favourite and joined lists are the screen's two main lists. On later pages they are
   * appended to by casting the current value to ArrayList, so the value set for page 1 is the
   * object that keeps growing.
   */
  private val _favoriteList = MutableLiveData<List<ProjectData>>()
  val favoriteList: LiveData<List<ProjectData>> = _favoriteList

  private val _joinList = MutableLiveData<List<ProjectData>>()
  val joinList: LiveData<List<ProjectData>> = _joinList

  /**
   * Category results go through a SingleLiveEvent and are replaced on every response. They are
   * never appended, whatever the page number.
   */
  private val _joinListByCategory = SingleLiveEvent<List<ProjectData>>()
  val joinListByCategory: LiveData<List<ProjectData>> = _joinListByCategory

  private val _pbSalesSrchUrl = MutableLiveData<String>()
  val pbSalesSrchUrl: LiveData<String> = _pbSalesSrchUrl

  /**
   * Receives Loading, then Success with the deleted serial number, or the error state, from
   * deleteProject.
   */
  private val _collaboDeleteState = MutableEventFlow<CollaboDeleteState>()
  val deleteProjectState: EventFlow<CollaboDeleteState> = _collaboDeleteState.asEventFlow()

  
  /**
   * Publishes the project serial number with the hidden flag that was requested, once the server
   * accepts the hide or unhide.
   */
  private val _hideProjectPair = MutableLiveData<Pair<String, Boolean>>()
  val hideProjectPair: LiveData<Pair<String, Boolean>> = _hideProjectPair

  /**
   * Publishes the project serial number with the colour code that was sent, once the server
   * accepts it.
   */
  private val _updateProjectColorPair = MutableLiveData<Pair<String, String>>()
  val updateProjectColorPair: LiveData<Pair<String, String>> = _updateProjectColorPair

  private val _responseUpdateBadge = MutableLiveData<Pair<String, String>>() // srno : badge count
  val responseUpdateBadge: LiveData<Pair<String, String>> = _responseUpdateBadge

  private val _favoritesChanged = MutableLiveData<Pair<String, String>>() // srno : favorite YN
  val isFavoritesChanged: LiveData<Pair<String, String>> = _favoritesChanged

  /**
   * Holds a View visibility constant. It starts as GONE and becomes VISIBLE through showNewAlarm,
   * including when the event bus requests it.
   */
  private val _newAlarmVisible = MutableLiveData(View.GONE)
  val isNewAlarmVisible: LiveData<Int> = _newAlarmVisible

  private val _floatingMenuOpened = MutableLiveData<Boolean>()
  val isFloatingMenuOpened: LiveData<Boolean> = _floatingMenuOpened

  private val _filterChanged = MutableLiveData<Boolean>()
  val isFilterChanged: LiveData<Boolean> = _filterChanged

  /**
   * Publishes the project serial number with its banner text; the text is empty when the project's
   * link is not public.
   */
  private val _publicLinkBanner = MutableLiveData<Pair<String, String>>()
  val publicLinkBanner: LiveData<Pair<String, String>> = _publicLinkBanner

  /**
   * Filter values keyed by caller-chosen strings. They are kept in memory only and are lost when
   * the view model is cleared.
   */
  private var teamFilters = HashMap<String, String>()

  /**
   * Listens to event-bus packets for the whole life of the view model and handles them on the main
   * thread, because both handlers write LiveData with setValue-style calls.
   */
  init {
    RxEventBusHelper.observeToPublish(CollaboListEventBus.EventPacket::class.java)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ eventPacket ->
        when (eventPacket.methodName) {
          // Any method name other than ShowNewAlarm and REFRESH is ignored.
          CollaboListEventBus.MethodName.ShowNewAlarm -> {
            showNewAlarm()
          }
          CollaboListEventBus.MethodName.REFRESH -> {
            _refreshCollaboListEvent.call()
          }
        }
      }, {
        // Errors from the bus are only logged. The subscription is passed through run so that
        // addDisposable can release it when the view model is cleared.
        PrintLog.printSingleLog("sjk", it.message)
      })?.run { addDisposable(this) }
  }

  /**
   * Returns 1 column when the stored view type is "0" and 2 for any other value, including an
   * empty one. For example, "1" gives 2.
   */
  fun getSpanCount(): Int {
    return if (listViewType == "0") 1 else 2
  }

  /**
   * Read from preferences on every access, so a change there takes effect at the next call without
   * recreating the view model.
   */
  val listViewType: String get() = BizPref.Config.getListViewType(context)

  /**
   * Shows the cached project lists, for example before the network load finishes. Both repository
   * reads run on IO and are zipped, so nothing is published until both have emitted.
   */
  fun getAllProjectFromLocal() {
    val favoritesSingle = repository.getFavorateList().subscribeOn(Schedulers.io()).toObservable()
    val joinSingle = repository.getJoinList().subscribeOn(Schedulers.io()).toObservable()

    // splitFavoriteJoin unwraps the database rows, giving a pair of favourites first and joined
    // projects second.
    val sunbObs = Observable.zip(favoritesSingle, joinSingle) { favorites, join ->
      return@zip splitFavoriteJoin(favorites, join)
    }
    sunbObs.observeOn(AndroidSchedulers.mainThread()).subscribe({
      (
        if (!it.first.isNullOrEmpty() || !it.second.isNullOrEmpty()) {
          PrintLog.printSingleLog("SG2", "getAllProjectFromLocal isMain? : ${UIUtils.isMainLooper()}")
          _favoriteList.value = it.first
          _joinList.value = it.second
        } else {
          // No data, do nothing.
        }
      )
    }).run{
      addDisposable(this)
    }
  }

  /**
   * Returns an empty string for a key that was never put or has been removed.
   */
  fun getTeamFilter(key: String): String = teamFilters[key] ?: ""
  fun putTeamFilter(key: String, value: String) {
    teamFilters[key] = value
  }
  fun removeTeamFilter(key: String) {
    teamFilters.remove(key)
  }

  private fun postBadgeUpdate(data: ResponseColabo2AlamL105Data) {
    _responseUpdateBadge.value = data.colaboSrno to data.badgeCnt
  }

  /**
   * Loads favourites and one page of joined projects together. Favourites are always requested as
   * page "1" with 50 rows. Joined projects follow the Pagination object.
   */
  fun getAllProjectListOld(page: Pagination) {
    val favoriteReq = RequestColabo2L106(
      BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context),
      pageNo = "1", pageCnt = "50", cllbGb = "1", fldSrno = "3", listViewDiv = listViewType, mainImptYn = "Y"
    )
    // Uses the caller's page number and page size. mapPagedProjects copies nextYn from this
    // response into page.morePageYN.
    val joinReq = RequestColabo2L106(
      BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context),
      pageNo = page.pageNo, pageCnt = page.pageCnt, cllbGb = "1", fldSrno = "1", listViewDiv = listViewType
    )
    val favoriteObs =
      repository.getProjectList(favoriteReq).subscribeOn(Schedulers.io()).map{ toProjectList(it) }
        .toObservable()
    val joinObs =
      repository.getProjectList(joinReq).subscribeOn(Schedulers.io()).map { mapPagedProjects(page, it) }
        .toObservable()
    // zip waits for both responses. If either request or its mapper throws, the whole load fails
    // and the error is only logged, so no list changes.
    val sunbObs = Observable.zip(favoriteObs, joinObs) { favorites, join ->
      return@zip Pair(favorites, join)
    }
    sunbObs.observeOn(AndroidSchedulers.mainThread()).subscribe({
      handleJoinedPage(page, it)
    }, {
      PrintLog.printException(it)
    }).run{
      addDisposable(this)
    }
  }

  /**
   * Flow-based load of one page of up to 50 projects. It splits favourites out of the result when
   * the preference asks for them on the main list.
   */
  fun getAllProjectListRenewal(page: Pagination) {
    viewModelScope.launch {
      // Only the exact value "Y" enables favourites; any other stored value, including empty, is
      // treated as off.
      val isFavoritesIncluded = (BizPref.Config.getMainFavoriteListYN(context)) == "Y"
      val req = RequestActProjectList(
        BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context),
        pgNo = page.pageNo, pgPerCnt = "50"
      ).let {
        // The folder serial number sent depends on whether favourites are included, so the server
        // returns a different folder for each setting. The folder kind is "1" in both cases.
        if (isFavoritesIncluded) it.copy(colaboFldKind = "1", colaboFldSrno = "9") else it.copy(colaboFldKind = "1", colaboFldSrno = "10")
      }
      repository.getProjectList(req)
        .onStart {
          // Set before the request starts, so a scroll listener that checks trSending does not ask
          // for the same page twice.
          page.trSending = true
        }
        .map {
          // morePageYN is set before the list is emitted, so observers reacting to the new list
          // already see the updated more-page flag.
          page.morePageYN = it.respData.first().nextYn == "Y"
          // respData.first() throws on an empty response. That exception skips onEach and is
          // swallowed by catch below, leaving the lists unchanged.
          ProjectData.convertProjecRecordToProjectData(it.respData.first().projectRecord.toMutableList())
        }
        .onEach {
          if (isFavoritesIncluded) {
            // Projects with imptYn "Y" become favourites and all others go to the joined list. For
            // example, [A(Y), B(N), C(Y)] gives favourites [A, C] and joined [B].
            val separated = it.partition { project -> project.imptYn == "Y" }
            if (page.pageNo == "1") {
              _favoriteList.postValue(separated.first)
              _joinList.postValue(separated.second)
            } else {
              (_favoriteList.value as ArrayList).apply {
                addAll(separated.first)
              }.let { _favoriteList.postValue(it) }
              (_joinList.value as ArrayList).apply {
                addAll(separated.second)
              }.let { _joinList.postValue(it) }
            }
          } else {
            if (page.pageNo == "1") {
              _joinList.postValue(it)
            } else {
              (_joinList.value as ArrayList).apply {
                addAll(it)
              }.let { _joinList.postValue(it) }
            }
          }
        }
        .onCompletion {
          // onCompletion runs after success and after failure, so trSending is always cleared. The
          // empty catch placed after it swallows the error, so the coroutine does not fail.
          page.trSending = false
        }
        .catch {

        }
        .collect()
    }


  }

  /**
   * Refreshes only the favourites: one request for the first 50 projects of a single folder, which
   * replaces the favourite list.
   */
  fun getFavoriteListRenewal() {
    viewModelScope.launch {
      val req = RequestActProjectList(
        BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context),
        pgNo = "1", pgPerCnt = "50", colaboFldKind = "1", colaboFldSrno = "3"
      )
      repository.getProjectList(req)
        .map {
          // A failing result code becomes a Throwable carrying that code. The empty catch then
          // drops it, so the old favourite list stays.
          if (isResponseError(it.resultCd, it.resultMsg)) {
            throw Throwable(it.resultCd)
          }
          ProjectData.convertProjecRecordToProjectData(it.respData.first().projectRecord.toMutableList())
        }
        .onEach {
          // Collected in viewModelScope, which runs on the main thread, so the value can be set
          // directly.
          _favoriteList.value = it
        }
        .catch {

        }
        .collect()
    }
  }

  /**
   * Rx version of the favourites refresh. Because observeOn comes before map, toFavoriteList runs
   * on the main thread. Errors are dropped and the list is left as it was.
   */
  fun getFavoriteList2() {
    val req = RequestColabo2L106(
      BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context),
      pageNo = "1", pageCnt = "50", cllbGb = "1", fldSrno = "3", listViewDiv = listViewType, mainImptYn = "Y"
    )
    repository.getProjectList(req).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map{ toFavoriteList(it) }
      .subscribe({
        _favoriteList.value = it
      }, {

      }).run{
        addDisposable(this)

      }
  }

  /**
   * Loads one page of a folder's projects into the joined list. trSending is set before the
   * request and cleared by storeJoinPage on success or by stopJoinSending on error.
   */
  fun getJoinList(page: Pagination, kind: String, srno: String) {
    page.trSending = true
    val req = RequestColabo2L106(
      BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context),
      pageNo = page.pageNo, pageCnt = page.pageCnt, cllbGb = kind, fldSrno = srno, listViewDiv = listViewType
    )
    repository.getProjectList(req).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map{ mapJoinPage(page, it) }
      .subscribe({
        storeJoinPage(page, it)
      }, { stopJoinSending(page, it) }).run{
        addDisposable(this)
      }
  }

  /**
   * Same request as getJoinList, but the result goes to the category event and replaces the
   * previous result instead of being appended.
   */
  fun getJoinListByCategory(page: Pagination, kind: String, srno: String) {
    page.trSending = true
    val req = RequestColabo2L106(
      BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context),
      pageNo = page.pageNo, pageCnt = page.pageCnt, cllbGb = kind, fldSrno = srno, listViewDiv = listViewType
    )
    repository.getProjectList(req).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map{ mapJoinCategoryPage(page, it) }
      .subscribe({
        storeJoinCategory(page, it)
      }, { stopJoinCategorySending(page, it) }).run{
        addDisposable(this)
      }
  }

  /**
   * Flow version of the category load that also sends a status filter. It sets morePageYN from
   * nextYn and clears trSending on completion, including on error.
   */
  fun getJoinListByCategoryRenewal(page: Pagination, kind: String, srno: String, status: String) {
    viewModelScope.launch {
      val req = RequestActProjectList(
        BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context),
        pgNo = page.pageNo, pgPerCnt = "50", colaboFldKind = kind, colaboFldSrno = srno, status = status
      )
      repository.getProjectList(req)
        .onStart {
          page.trSending = true
        }
        .map {
          if (isResponseError(it.resultCd, it.resultMsg)) {
            throw Throwable(it.resultCd)
          }
          page.morePageYN = it.respData.first().nextYn == "Y"
          ProjectData.convertProjecRecordToProjectData(it.respData.first().projectRecord.toMutableList())
        }
        .onEach {
            // Replaces the category result for every page. A caller that needs accumulation has to
            // merge the pages itself.
            _joinListByCategory.value = it
        }
        .onCompletion {
          page.trSending = false
        }
        .catch {

        }
        .collect()
    }
  }

  /**
   * Sends the new colour code. Only after checkColorUpdate passes are the serial number and colour
   * published. Errors are silent, so the UI keeps the old colour.
   */
  fun updateProjectColor(colaboSrno: String, colorCode: String) {
    val req = RequestColabo2BgColorU001(BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context), colaboSrno, colorCode)
    repository.updateProjectColor(req).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map{ checkColorUpdate(it) }
      .subscribe({
        _updateProjectColorPair.value = colaboSrno to colorCode
      }, {

      }).run{
        addDisposable(this)
      }
  }

  /**
   * Fetches all of the user's project folders and replaces the folder list. Errors are only
   * logged.
   */
  fun getCategoryList() {
    getProjectFolderAllListUseCase.execute(
      BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
      viewModelScope,
      RequestColabo2FldL102(
        userId = BizPref.Config.getUserId(context),
        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
      ),
      onSuccess = { result ->
        _projectFolderList.value = result
      },
      onError = {
        PrintLog.printSingleLog("SG2", " getCategoryList Error : ${it.message}")
      }
    )
  }

  /**
   * Creates a folder with the given name. Success fires categoryCreateEvent without the new
   * folder, so the screen has to reload the list to show it.
   */
  fun createCategory(name: String) {
    createProjectFolderUseCase.execute(
      BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
      viewModelScope,
      RequestColabo2FldC101(
        userId = BizPref.Config.getUserId(context),
        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
        colaboFldNm = name,
      ),
      onSuccess = { result ->
        _categoryCreateEvent.call()
      },
      onError = {
        PrintLog.printSingleLog("SG2", "createCategory Error : ${it.message}")
      }
    )
  }

  /**
   * Renames the folder with the given serial number and fires categoryModifyEvent on success.
   */
  fun modifyCategory(name: String, srno: String) {
    updateProjectFolderUseCase.execute(
      BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
      viewModelScope,
      RequestColabo2FldU101(
        userId = BizPref.Config.getUserId(context),
        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
        colaboFldSrno = srno,
        colaboFldNm = name,
      ),
      onSuccess = { result ->
        _categoryModifyEvent.call()
      },
      onError = {
        PrintLog.printSingleLog("SG2", "modifyCategory Error : ${it.message}")
      }
    )
  }

  /**
   * Deletes the folder with the given serial number and fires categoryDeleteEvent on success. The
   * folder list here is not touched.
   */
  fun deleteCategory(srno: String) {
    deleteProjectFolderUseCase.execute(
      BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
      viewModelScope,
      RequestColabo2FldD101(
        userId = BizPref.Config.getUserId(context),
        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
        colaboFldSrno = srno,
      ),
      onSuccess = { result ->
        _categoryDeleteEvent.call()
      },
      onError = {
        PrintLog.printSingleLog("SG2", "deleteCategory Error : ${it.message}")
      }
    )
  }

  /**
   * Loads the logo record. toLogoData throws on a failing result code and returns the first
   * element of respData otherwise.
   */
  fun getLogo() {
    repository.getLogo(RequestColabo2LogoR001(BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context)))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { toLogoData(it) }
      .subscribe({
        // The theme preference is stored before the logo is published, so observers that read the
        // theme when the logo arrives see the new value.
        setTheme(it.colorGubun)
        _responseLogoR001.value = it
      }, {

      })?.run{
        addDisposable(this)
      }
  }

  /**
   * Publishes the pending join-request count as a string. An error or an empty respData, where
   * first() throws, is swallowed and the old count stays.
   */
  fun getProjectJoinReqCount() {
    viewModelScope.launch {
      repository
        .getProjectJoinReqCount(RequestFlowJoinReqR001(BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context)))
        .map { it.respData.first() }
        .onEach { _joinReqData.value = it.joinReqCnt }
        .catch {

        }
        .collect()
    }
  }

  /**
   * Sets a project's favourite flag on the server. Callers that have already updated their own UI
   * pass isUpdateUI = true, which suppresses the change notification.
   */
  fun updateProjectFavorites(srno: String, imptYn: String, isUpdateUI: Boolean = false) {
    viewModelScope.launch {
      val body = RequestColabo2U001(BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context),
        colaboSrno = srno, imptYn = imptYn)
      try {
        // collect() suspends until the update flow completes. The notification below is therefore
        // sent only after the update succeeds, and a thrown exception skips it.
        repository.updateProjectFavorites(body).collect()
        if (!isUpdateUI) {
          _favoritesChanged.value = srno to imptYn
        }
      } catch (e: Exception) {
        PrintLog.printException(e)
      }
    }
  }

  /**
   * Error path of getJoinList: clears the in-flight flag so the next page can be requested. The
   * error itself is dropped.
   */
  private fun stopJoinSending(page: Pagination, it: Throwable) {
    page.trSending = false  }

  /**
   * Runs on the main thread because of the earlier observeOn. It sets morePageYN from the first
   * response element before converting its colaboRec rows. An empty respData throws and goes to
   * the error path.
   */
  private fun mapJoinPage(
    page: Pagination,
    it: ResponseColabo2L106
  ) = if (isResponseError(it.resultCd, it.resultMsg)) {
    throw Throwable(it.resultCd)
  } else {
    page.morePageYN = it.respData[0].nextYn == "Y"
    ProjectData.convertColaboRecDataToProjectData(it.respData[0].colaboRec.toMutableList())
  }

  private fun storeJoinPage(
    page: Pagination,
    it: List<ProjectData>
  ) {
    // Page "1" replaces the joined list. Any other page appends to the current list, which is cast
    // to ArrayList. The flag is cleared only after the list is updated.
    if (page.pageNo == "1") {
      _joinList.value = it
    } else {
      (_joinList.value as ArrayList).apply {
        addAll(it)
      }.let { _joinList.value = it }
    }
    page.trSending = false
  }

  private fun mapJoinCategoryPage(
    page: Pagination,
    it: ResponseColabo2L106
  ) = if (isResponseError(it.resultCd, it.resultMsg)) {
    throw Throwable(it.resultCd)
  } else {
    page.morePageYN = it.respData[0].nextYn == "Y"
    ProjectData.convertColaboRecDataToProjectData(it.respData[0].colaboRec.toMutableList())
  }

  /**
   * Success path of getJoinListByCategory. It always replaces the category result and then clears
   * the in-flight flag.
   */
  private fun storeJoinCategory(
    page: Pagination,
    it: List<ProjectData>
  ) {
    _joinListByCategory.value = it
    page.trSending = false  }

  private fun stopJoinCategorySending(page: Pagination, it: Throwable) {
    page.trSending = false  }

  private fun toLogoData(
    it: ResponseColabo2LogoR001)= if (isResponseError(it.resultCd, it.resultMsg)) {
    throw Throwable(it.resultCd)
  } else {
    it.respData[0]
  }

  /**
   * toFavoriteList and toProjectList check the result code and convert the first response
   * element's colaboRec rows. Neither one changes the Pagination object.
   */
  private fun toFavoriteList(it: ResponseColabo2L106) = if (isResponseError(it.resultCd, it.resultMsg)) {
    throw Throwable(it.resultCd)
  } else {
    ProjectData.convertColaboRecDataToProjectData(it.respData[0].colaboRec.toMutableList())
  }

  private fun toProjectList(it: ResponseColabo2L106) = if (isResponseError(it.resultCd, it.resultMsg)) {
    throw Throwable(it.resultCd)
  } else {
    ProjectData.convertColaboRecDataToProjectData(it.respData[0].colaboRec.toMutableList())
  }

  /**
   * Like mapJoinPage, it also writes nextYn into page.morePageYN for the old combined load.
   */
  private fun mapPagedProjects(page: Pagination, it: ResponseColabo2L106) = if (isResponseError(it.resultCd, it.resultMsg)) {
    throw Throwable(it.resultCd)
  } else {
    page.morePageYN = it.respData[0].nextYn == "Y"
    ProjectData.convertColaboRecDataToProjectData(it.respData[0].colaboRec.toMutableList())
  }

  /**
   * Applies the zipped favourites and joined page from getAllProjectListOld.
   */
  private fun handleJoinedPage(page: Pagination, it: Pair<List<ProjectData>, List<ProjectData>>) {
    if (it.first.isEmpty() && it.second.isEmpty()) {
      // When both lists come back empty on page "1", they still replace the current lists, which
      // clears the screen. Empty later pages change nothing.
      if (page.pageNo == "1") {
        _favoriteList.value = it.first
        _joinList.value = it.second
      } else {
        // No data, do nothing
      }
    } else {
      if (page.pageNo == "1") {
        _favoriteList.value = it.first
        _joinList.value = it.second
        // Only a non-empty first page is written to the project cache, on the IO dispatcher, so
        // it does not block the main thread. Appended pages are not passed on.
        viewModelScope.launch(Dispatchers.IO) {
          repository.putProjectList(it.first, it.second)
        }
      } else {
        (_favoriteList.value as ArrayList).apply {
          addAll(it.first)
        }.let { _favoriteList.value = it }
        (_joinList.value as ArrayList).apply {
          addAll(it.second)
        }.let { _joinList.value = it }

      }
    }
  }

  // Unwraps the locally stored entities into project data
  private fun splitFavoriteJoin(f: List<FavorateProject>, j: List<JoinProject>): Pair<List<ProjectData>, List<ProjectData>> =
    Pair(
      f.map { it.favorateProject },
      j.map { it.joinProject }
    )

  /**
   * Returns nothing on success; it only turns a failing result code into a Throwable so the
   * subscriber's success branch is skipped.
   */
  private fun checkColorUpdate(it: ResponseColabo2BgColorU001){
    if (isResponseError(it.resultCd, it.resultMsg)) {
      throw Throwable(it.resultCd)
    }
  }

  /**
   * Builds the JSON payload for the encrypted delete request and passes it to RSAUtil with the AES
   * key and the key string. Any exception is printed and null is returned.
   */
  fun buildRsaToken(secretKey: SecretKey, key: String, colaboSrno: String): String? {
    try {
      val jsonObj = JSONObject()
      jsonObj.put("USER_ID", BizPref.Config.getUserId(context))
      jsonObj.put("RGSN_DTTM", BizPref.Config.getRGSN_DTTM(context))
      jsonObj.put("COLABO_SRNO", colaboSrno)
      // The receiver fields name the current user, with receiver type "U", so the token describes
      // the user removing themselves from the project.
      jsonObj.put("RCVR_GB", "U")
      jsonObj.put("RCVR_USER_ID", BizPref.Config.getUserId(context))
      return RSAUtil.getRSAToken(jsonObj, secretKey, key)
    } catch (JSONe: Exception) {
      JSONe.printStackTrace()
    }
    return null
  }

  /**
   * Deletes a project and removes it from both loaded lists. The outcome is reported through
   * deleteProjectState.
   */
  fun deleteProject(colaboSrno: String) {
    viewModelScope.launch {
      var req: RequestColabo2SendienceD001
      // When RSA tokens are enabled, the request carries only encryptYn and the token, and all
      // identifying fields are inside the token. Otherwise the same fields are sent in plain form.
      if (RSAUtil.isEncryptRsaToken(context)) {
        val secretKey =
          AES256Util.getKeyFromPassword(BizPref.Config.getKEY(context))
        val rsaToken = buildRsaToken(
          secretKey, BizPref.Config.getKEY(context),
          colaboSrno
        )
        // If buildRsaToken failed, rsaToken is null and the request is sent with a null token.
        req = RequestColabo2SendienceD001(encryptYn = "RSA", token = rsaToken)
      } else {
        req = RequestColabo2SendienceD001(
          userId = BizPref.Config.getUserId(context),
          rgsnDttm = BizPref.Config.getRGSN_DTTM(context), rcvrUserId = BizPref.Config.getUserId(context),
          rcvrGb = "U", colaboSrno = colaboSrno
        )
      }
      repository.deleteProject(req)
        .onStart {
          // onStart emits Loading before the request is made, so the UI can show progress.
          _collaboDeleteState.emit(CollaboDeleteState.Loading)
        }
        .map {
          if (isResponseError(it.resultCd, it.resultMsg)) {
            throw Throwable(it.resultCd)
          }
          it
        }
        .onEach {
          // Success is emitted before the lists are filtered. Both lists then drop every entry
          // with the deleted serial number. A list that was null stays null.
          _collaboDeleteState.emit(CollaboDeleteState.Success(colaboSrno))
          val alarmList = _favoriteList.value?.filter {
            it.colaboSrno != colaboSrno
          }
          _favoriteList.value = alarmList
          val joinList = _joinList.value?.filter {
            it.colaboSrno != colaboSrno
          }
          _joinList.value = joinList

        }
        .catch {
          _collaboDeleteState.emit(DeleteProjectState.Error)
        }
        .collect()
    }
  }

  /**
   * If the caller already knows the count, it is published directly without a request. Otherwise
   * the count is fetched, and checkAlarmResponse returns the first record, whose serial number and
   * count are published.
   */
  fun updateProjectBadgeCount(colaboSrno: String, badgeCnt: String?) {
    if (!badgeCnt.isNullOrEmpty()) {
      // The count is passed through toIntOrZero and then toString, so it is republished in integer
      // form rather than as the raw string.
      _responseUpdateBadge.value = colaboSrno to badgeCnt.toIntOrZero().toString()
    } else {
      repository.updateProjectBadgeCount(RequestColabo2AlamL105(BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context),
        colaboSrno))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { checkAlarmResponse(it) }
        .subscribe({
          postBadgeUpdate(it)
        }, {

        })?.run{
          addDisposable(this)
        }
    }
  }

  /**
   * Flow version. With no known count, it sends a COUNT-mode alarm request for the project.
   */
  fun updateProjectBadgeCountRenewal(colaboSrno: String, badgeCnt: String?) {
    if (!badgeCnt.isNullOrEmpty()) {
      _responseUpdateBadge.value = colaboSrno to badgeCnt.toIntOrZero().toString()
    } else {
      viewModelScope.launch {
        val req = RequestAlarm(BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context), BizPref.Config.getUseInttId(context),
          mode = "COUNT", colaboSrno = colaboSrno)
        repository.updateProjectBadgeCountRenewal(req)
          .onEach {
            // Any emission from the request publishes "0" for the project, whatever the response
            // holds. An error publishes nothing.
            _responseUpdateBadge.value = colaboSrno to "0"
          }
          .catch {

          }
          .collect()
      }
    }
  }

  /**
   * Returns the first badge record on success and throws with the result code otherwise. An empty
   * respData throws from the index access.
   */
  private fun checkAlarmResponse(it: ResponseColabo2AlamL105): ResponseColabo2AlamL105Data {
    if (isResponseError(it.resultCd, it.resultMsg)) {
      throw Throwable(it.resultCd)
    } else {
      return it.respData[0]
    }
  }

  /**
   * Builds a signed URL from the server's current time and publishes it. The mapping runs on IO
   * because of flowOn, and the result is published on the main thread.
   */
  fun getCurrentTime(pbSalesSrchUrl: String?) {
    viewModelScope.launch {
      repository
        .getCurrentTime()
        .map {
          val curTime = it.respData.firstOrNull()?.curDttm.orEmpty()
          // Publishes null when no base URL was given or when the server returned no time, for
          // example an empty respData. Observers must accept null.
          if (pbSalesSrchUrl == null || curTime == "") {
            null
          } else {
            val userId = BizPref.Config.getUserId(context)
            val cipherData = curTime.toByteArray(charset("UTF-8"))
            // The base URL is concatenated as given, so any "?" or "&" before timeStamp has to be
            // part of it. For a base B, time "abc" and user U, the result is B +
            // "timeStamp=abc&USER_ID=U&username=U&curTime=YWJj", where the last value is the
            // Base64 of the UTF-8 time.
            pbSalesSrchUrl + "timeStamp=" + curTime + "&" + "USER_ID=" + userId + "&username=" + userId +
              "&curTime=" + Base64.encodeToString(
              cipherData,
              Base64.NO_WRAP
            )
          }
        }
        .flowOn(Dispatchers.IO)
        .onEach { _pbSalesSrchUrl.value = it }
        .catch {

        }
        .collect()
    }

  }

  /**
   * Stores a theme name in preferences; the value is read elsewhere. The default argument "" skips
   * the three colour codes and falls through to the build flags.
   */
  fun setTheme(colorGubun: String = "") {
    // When Conf.IS_FLOW is true, nothing is stored and the previous theme stays.
    if (!Conf.IS_FLOW) {
      when {
        // Colour codes "1", "2" and "3" take precedence over every build flag.
        colorGubun == "1" -> {
          BizPref.Config.putTHEME(context, "HYUNDAI")
        }
        colorGubun == "2" -> {
          BizPref.Config.putTHEME(context, "KIA")
        }
        colorGubun == "3" -> {
          BizPref.Config.putTHEME(context, "MOBIS")
        }
        // The build flags are checked in this order, and the first true flag wins. If none is set,
        // "Default" is stored.
        Conf.IS_KIMCHANG -> {
          BizPref.Config.putTHEME(context, "KIMCHANG")
        }
        Conf.IS_KBCAPITAL -> {
          BizPref.Config.putTHEME(context, "KBCAPITAL")
        }
        Conf.IS_DGBCAP -> {
          BizPref.Config.putTHEME(context, "DGBCAP")
        }
        Conf.IS_KTWORKS_INHOUSE -> {
          BizPref.Config.putTHEME(context, "KTFLOW")
        }
        else -> {
          BizPref.Config.putTHEME(context, "Default")
        }
      }
    }
  }

  /**
   * Sends "Y" to hide or "N" to unhide. On success it publishes the Boolean that was requested,
   * not the string.
   */
  fun hideProject(colaboSrno: String, isHide: Boolean) {
    val hideYn = if (isHide) "Y" else "N"
    repository.hideProject(RequestColabo2C105(BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context),
      colaboSrno, hideYn))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { checkHideResponse(it) }
      .subscribe({
        _hideProjectPair.value = colaboSrno to isHide
      }, {

      })?.run{
        addDisposable(this)
      }
  }

  private fun checkHideResponse(it: ResponseColabo2C105) {
    if (isResponseError(it.resultCd, it.resultMsg)) {
      throw Throwable(it.resultCd)
    }
  }

  /**
   * Also called from the event bus when a ShowNewAlarm packet arrives. hideNewAlarm is the only
   * way back to GONE.
   */
  fun showNewAlarm() {
    _newAlarmVisible.value = View.VISIBLE
  }

  fun hideNewAlarm() {
    _newAlarmVisible.value = View.GONE
  }

  /**
   * Only records the menu state; showing or hiding the menu is left to the observers.
   */
  fun openFloatingMenu() {
    _floatingMenuOpened.value = true
  }

  fun closeFloatingMenu() {
    _floatingMenuOpened.value = false
  }

  // Resets the badge count of every loaded project to zero
  fun clearProjectAlarm(): Job {
    // The Job is returned so that a caller can wait for the lists to be reset before going on.
    return viewModelScope.launch {
      // Each project is copied with badgeCnt "0". A list that was never loaded becomes an empty
      // ArrayList, so the append casts still work later.
      _favoriteList.value = _favoriteList.value?.map { it.copy(badgeCnt = "0") } ?: ArrayList()
      _joinList.value = _joinList.value?.map { it.copy(badgeCnt = "0") } ?: ArrayList()
    }
  }

  /**
   * Loads the project's public-link permission and turns it into an OpenRange. Projects whose
   * range is public get that range's banner text; all others get an empty banner.
   */
  fun getPublicLinkInfo(colaboSrno: String) {
    val req = RequestActPublicLinkR001(BizPref.Config.getUserId(context), BizPref.Config.getRGSN_DTTM(context),
      colaboSrno = colaboSrno)
    getPublicLinkUseCase.execute(
      BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
      viewModelScope,
      req,
      mapper = { data -> data.permission.toOpenRange() },
      onSuccess = { openRange: OpenRange ->
        if (openRange.isPublicLink()) {
          setPublicLinkBanner(colaboSrno, context.getString(openRange.bannerResId))
        } else {
          setPublicLinkBanner(colaboSrno, "")
        }
      },
      onError = {
        if (it is ResponseErrorException) {
          // Only server result errors are logged, with their code converted to a message. Any
          // other error is ignored.
          PrintLog.printSingleLog("SG2", "detail getPublicLinkInfo Error : ${LanguageUtil.getStringFromCode(context, it.isResponseError)}")
        } else {
        }
      }
    )
  }

  /**
   * The value is set inside viewModelScope, which runs on the main dispatcher, so this can be
   * called from any thread.
   */
  fun setPublicLinkBanner(colaboSrno: String, banner: String) {
    viewModelScope.launch {
      _publicLinkBanner.value = colaboSrno to (banner)
    }
  }

  fun setTeamFilterChanged(value: Boolean) {
    _filterChanged.value = value
  }

  /**
   * Chooses the empty-list message for a folder. Common folders get a message per type; any other
   * folder kind, or an unmatched common serial number, gets HOME_A_015.
   */
  fun getEmptyViewMessage(kind: String, srno: String): String {
    var message = context.getString(R.string.HOME_A_015)
    if (ProjectFolderKind.COMMON.value == kind) {
      message = when (srno) {
        ProjectFolderType.ALL.srno -> {
          context.getString(R.string.HOME_A_019)
        }
        ProjectFolderType.UNCATEGORIZED.srno -> {
          context.getString(R.string.HOME_A_020)
        }
        ProjectFolderType.HIDDEN.srno -> {
          context.getString(R.string.HOME_A_021)
        }
        ProjectFolderType.UNREAD.srno -> {
          context.getString(R.string.HOME_A_022)
        }
        ProjectFolderType.FAVORITE.srno -> {
          context.getString(R.string.HOME_A_023)
        }
        else -> message
      }
    } else {
      message = context.getString(R.string.HOME_A_015)
    }
    return message
  }

  companion object {
    // Function forms of the view model's error handlers and mappers (used through the
    // ProjectListViewModel*Function adapters). "ignore" handlers drop the error, "log" handlers log it.
    @JvmStatic fun ignoreError(e: Throwable) {}

    @JvmStatic fun ignoreFailure(e: Throwable) {}

    @JvmStatic fun ignoreBadgeFailure(e: Throwable) {}

    @JvmStatic fun ignoreCategoryError(e: Throwable) {}

    @JvmStatic fun ignoreLogoError(e: Throwable) {}

    @JvmStatic fun logCategoryLoadError(e: Throwable) = PrintLog.printException(e)

    @JvmStatic fun logCreateCategoryError(e: Throwable) = PrintLog.printException(e)

    @JvmStatic fun logModifyCategoryError(e: Throwable) = PrintLog.printException(e)

    @JvmStatic fun logDeleteCategoryError(e: Throwable) = PrintLog.printException(e)

    @JvmStatic fun logSubscribeError(e: Throwable) = PrintLog.printException(e)

    /** The favourite and member rows read from the local database, as project lists. */
    @JvmStatic fun combineProjectLists(f: List<FavorateProject>, j: List<JoinProject>): Pair<List<ProjectData>, List<ProjectData>> =
      Pair(f.map { it.favorateProject }, j.map { it.joinProject })

    @JvmStatic fun pairFavoriteJoinLists(favorites: List<ProjectData>, join: List<ProjectData>): Pair<List<ProjectData>, List<ProjectData>> =
      Pair(favorites, join)

    /**
     * Does the same permission-to-OpenRange mapping as the mapper in getPublicLinkInfo.
     */
    @JvmStatic fun toOpenRangeStatic(data: com.domain.entity.project.PublicLinkData) = data.permission.toOpenRange()
  }
}
