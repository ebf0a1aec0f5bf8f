/*
 * Implements ProjectDao's Room access against the favorate and `join` tables. Each table has its
 * own insertion adapter and its own shared delete statement, created once in the constructor and
 * reused by every call. Writes run inside database transactions; the update and clear methods wrap
 * the abstract class's bodies in one outer transaction, and the transactions of the single-step
 * methods nest inside it. Reads map every cursor row back to a ProjectData paired with its row id.
 */
package com.brilalin.bizplay.collabo.project;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the cached favourite and member project lists. The Single queries read on
 * subscription (Single.fromCallable), so each subscriber gets the table as it is then.
 */
public final class ProjectDao_Impl extends ProjectDao {
  /**
   * The database every statement and transaction here runs against; AppDatabase_Impl passes itself
   * when it creates this DAO.
   */
  public final RoomDatabase __db;

  /**
   * Turns each FavorateProject into one INSERT OR REPLACE row, reusing a single compiled statement
   * for all rows of a list.
   */
  public final EntityInsertionAdapter<FavorateProject> __insertionAdapterOfFavorateProject;

  /**
   * The same kind of adapter for JoinProject rows in the `join` table.
   */
  public final EntityInsertionAdapter<JoinProject> __insertionAdapterOfJoinProject;

  /**
   * Holds one compiled DELETE for favorate, handed out by acquire and taken back by release, so
   * repeated deletes skip recompiling the SQL.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFavorateData;

  /**
   * The matching shared DELETE for `join`.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteJoinData;

  /**
   * Builds the adapters and statements but compiles no SQL yet; each createQuery is used when its
   * statement is first acquired.
   */
  public ProjectDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorateProject = new EntityInsertionAdapter<FavorateProject>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite's AUTOINCREMENT assigns the next id;
        // any other id is kept, and REPLACE overwrites an existing row with that id. Example: with
        // ids up to 5 ever used, three new projects with id 0 get ids 6, 7 and 8 in list order,
        // which is the order getFavorateList returns them in.
        return "INSERT OR REPLACE INTO `favorate` (`id`,`favorate_colaboSrno`,`favorate_badgeCnt`,`favorate_ttl`,`favorate_rgsrId`,`favorate_rgsrNm`,`favorate_rgsrCorpNm`,`favorate_rgsrDvsnNm`,`favorate_sendienceGb`,`favorate_imptYn`,`favorate_wMode`,`favorate_colaboGb`,`favorate_bgColorCd`,`favorate_jnngAthzYn`,`favorate_sendienceCnt`,`favorate_cmnmYn`,`favorate_mngrWrYn`,`favorate_openYn`,`favorate_noticeType`,`favorate_alamList`,`favorate_pushAlamYn`,`favorate_pushCommtAlamYn`,`favorate_pushRemarkAlamYn`,`favorate_officialYn`,`favorate_anonymousYn`,`favorate_surveyYn`,`favorate_surveyEditYn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FavorateProject entity) {
        // Placeholder 1 is the id, bound as a long so that the nullif above sees 0 for a new
        // entity.
        statement.bindLong(1, entity.getId());
        // The ProjectData fields follow in the column order of createQuery, placeholders 2 to 27;
        // adding or moving a column means changing the SQL, this binding and the cursor mapping in
        // getFavorateList together.
        final ProjectData _tmpFavorateProject = entity.getFavorateProject();
        // A null field is bound as SQL NULL because bindString does not accept a null value; the
        // read side turns NULL back into null, so nulls round-trip.
        if (_tmpFavorateProject.getColaboSrno() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmpFavorateProject.getColaboSrno());
        }
        if (_tmpFavorateProject.getBadgeCnt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpFavorateProject.getBadgeCnt());
        }
        if (_tmpFavorateProject.getTtl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpFavorateProject.getTtl());
        }
        if (_tmpFavorateProject.getRgsrId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpFavorateProject.getRgsrId());
        }
        if (_tmpFavorateProject.getRgsrNm() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpFavorateProject.getRgsrNm());
        }
        if (_tmpFavorateProject.getRgsrCorpNm() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpFavorateProject.getRgsrCorpNm());
        }
        if (_tmpFavorateProject.getRgsrDvsnNm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpFavorateProject.getRgsrDvsnNm());
        }
        if (_tmpFavorateProject.getSendienceGb() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpFavorateProject.getSendienceGb());
        }
        if (_tmpFavorateProject.getImptYn() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpFavorateProject.getImptYn());
        }
        if (_tmpFavorateProject.getWMode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpFavorateProject.getWMode());
        }
        if (_tmpFavorateProject.getColaboGb() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpFavorateProject.getColaboGb());
        }
        if (_tmpFavorateProject.getBgColorCd() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpFavorateProject.getBgColorCd());
        }
        if (_tmpFavorateProject.getJnngAthzYn() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpFavorateProject.getJnngAthzYn());
        }
        if (_tmpFavorateProject.getSendienceCnt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpFavorateProject.getSendienceCnt());
        }
        if (_tmpFavorateProject.getCmnmYn() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpFavorateProject.getCmnmYn());
        }
        if (_tmpFavorateProject.getMngrWrYn() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpFavorateProject.getMngrWrYn());
        }
        if (_tmpFavorateProject.getOpenYn() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmpFavorateProject.getOpenYn());
        }
        if (_tmpFavorateProject.getNoticeType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmpFavorateProject.getNoticeType());
        }
        if (_tmpFavorateProject.getAlamList() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmpFavorateProject.getAlamList());
        }
        if (_tmpFavorateProject.getPushAlamYn() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmpFavorateProject.getPushAlamYn());
        }
        if (_tmpFavorateProject.getPushCommtAlamYn() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmpFavorateProject.getPushCommtAlamYn());
        }
        if (_tmpFavorateProject.getPushRemarkAlamYn() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpFavorateProject.getPushRemarkAlamYn());
        }
        if (_tmpFavorateProject.getOfficialYn() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpFavorateProject.getOfficialYn());
        }
        if (_tmpFavorateProject.getAnonymousYn() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpFavorateProject.getAnonymousYn());
        }
        if (_tmpFavorateProject.getSurveyYn() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpFavorateProject.getSurveyYn());
        }
        // Last field, placeholder 27, matching the 27th column named in createQuery.
        if (_tmpFavorateProject.getSurveyEditYn() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmpFavorateProject.getSurveyEditYn());
        }
      }
    };
    // Same scheme for the `join` table: its own INSERT OR REPLACE with nullif on the id and
    // join_-prefixed columns.
    this.__insertionAdapterOfJoinProject = new EntityInsertionAdapter<JoinProject>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Example: a JoinProject with id 12 keeps 12; if row 12 already exists, REPLACE deletes it
        // and inserts the new values under the same id.
        return "INSERT OR REPLACE INTO `join` (`id`,`join_colaboSrno`,`join_badgeCnt`,`join_ttl`,`join_rgsrId`,`join_rgsrNm`,`join_rgsrCorpNm`,`join_rgsrDvsnNm`,`join_sendienceGb`,`join_imptYn`,`join_wMode`,`join_colaboGb`,`join_bgColorCd`,`join_jnngAthzYn`,`join_sendienceCnt`,`join_cmnmYn`,`join_mngrWrYn`,`join_openYn`,`join_noticeType`,`join_alamList`,`join_pushAlamYn`,`join_pushCommtAlamYn`,`join_pushRemarkAlamYn`,`join_officialYn`,`join_anonymousYn`,`join_surveyYn`,`join_surveyEditYn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the id of the JoinProject and then its wrapped ProjectData, just as the favorate
      // adapter does.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final JoinProject entity) {
        statement.bindLong(1, entity.getId());
        final ProjectData _tmpJoinProject = entity.getJoinProject();
        // Each nullable field again picks bindNull or bindString; the placeholder number is one
        // more than the field's position in ProjectData's constructor order, so colaboSrno, the
        // first field, goes to 2.
        if (_tmpJoinProject.getColaboSrno() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmpJoinProject.getColaboSrno());
        }
        if (_tmpJoinProject.getBadgeCnt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpJoinProject.getBadgeCnt());
        }
        if (_tmpJoinProject.getTtl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpJoinProject.getTtl());
        }
        if (_tmpJoinProject.getRgsrId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpJoinProject.getRgsrId());
        }
        if (_tmpJoinProject.getRgsrNm() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpJoinProject.getRgsrNm());
        }
        if (_tmpJoinProject.getRgsrCorpNm() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpJoinProject.getRgsrCorpNm());
        }
        if (_tmpJoinProject.getRgsrDvsnNm() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpJoinProject.getRgsrDvsnNm());
        }
        if (_tmpJoinProject.getSendienceGb() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpJoinProject.getSendienceGb());
        }
        if (_tmpJoinProject.getImptYn() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpJoinProject.getImptYn());
        }
        if (_tmpJoinProject.getWMode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpJoinProject.getWMode());
        }
        if (_tmpJoinProject.getColaboGb() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpJoinProject.getColaboGb());
        }
        if (_tmpJoinProject.getBgColorCd() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpJoinProject.getBgColorCd());
        }
        if (_tmpJoinProject.getJnngAthzYn() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpJoinProject.getJnngAthzYn());
        }
        if (_tmpJoinProject.getSendienceCnt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpJoinProject.getSendienceCnt());
        }
        if (_tmpJoinProject.getCmnmYn() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpJoinProject.getCmnmYn());
        }
        if (_tmpJoinProject.getMngrWrYn() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpJoinProject.getMngrWrYn());
        }
        if (_tmpJoinProject.getOpenYn() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmpJoinProject.getOpenYn());
        }
        if (_tmpJoinProject.getNoticeType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmpJoinProject.getNoticeType());
        }
        if (_tmpJoinProject.getAlamList() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmpJoinProject.getAlamList());
        }
        if (_tmpJoinProject.getPushAlamYn() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmpJoinProject.getPushAlamYn());
        }
        if (_tmpJoinProject.getPushCommtAlamYn() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmpJoinProject.getPushCommtAlamYn());
        }
        if (_tmpJoinProject.getPushRemarkAlamYn() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpJoinProject.getPushRemarkAlamYn());
        }
        if (_tmpJoinProject.getOfficialYn() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpJoinProject.getOfficialYn());
        }
        if (_tmpJoinProject.getAnonymousYn() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpJoinProject.getAnonymousYn());
        }
        if (_tmpJoinProject.getSurveyYn() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpJoinProject.getSurveyYn());
        }
        if (_tmpJoinProject.getSurveyEditYn() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmpJoinProject.getSurveyEditYn());
        }
      }
    };
    // The DELETE has no placeholders, so the shared statement is executed without binding anything
    // between acquire and release.
    this.__preparedStmtOfDeleteFavorateData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorate";
        return _query;
      }
    };
    // Backquoted like every other statement on this table, since JOIN is a keyword.
    this.__preparedStmtOfDeleteJoinData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `join`";
        return _query;
      }
    };
  }

  /**
   * Empty: every column here is TEXT or INTEGER and is bound and read directly, so
   * AppDatabase_Impl gets no type converter to register for this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteFavorateData() {
    // Room's guard against running this blocking statement from a coroutine that holds a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared slot even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorateData.acquire();
    try {
      // On its own this is a one-statement transaction; when called from updateFavorateData or
      // clearDataBase it nests inside their outer transaction and commits only with it.
      __db.beginTransaction();
      try {
        // Affects every row; on an empty table it deletes nothing and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFavorateData.release(_stmt);
    }
  }

  /**
   * Inserts the whole list in one transaction, row by row in list order; an empty list commits
   * with no change, and a failing row rolls back the rows inserted before it.
   */
  @Override
  public void insertFavorateData(final List<FavorateProject> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorateProject.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps ProjectDao's delete-then-insert in one outer transaction, so other readers never see the
   * table emptied between the two steps, and a failed insert restores the old rows.
   */
  @Override
  public void updateFavorateData(final List<FavorateProject> list) {
    __db.beginTransaction();
    try {
      // The inherited body calls deleteFavorateData and insertFavorateData through this class, so
      // both run their own nested transactions inside this one.
      super.updateFavorateData(list);
      // Marks only this outer level; the commit happens at endTransaction, and only if every
      // nested level also marked success.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds the query now but runs it each time the returned Single is subscribed; the result holds
   * every favorate row in ascending id order and is an empty list, not null, when the table is
   * empty.
   */
  @Override
  public Single<List<FavorateProject>> getFavorateList() {
    final String _sql = "SELECT * FROM favorate ORDER BY id";
    // Takes a pooled query object with zero bind arguments; it returns to the pool only from the
    // Callable's finalize, when that object is garbage collected, so it stays usable for every
    // subscription until then.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<FavorateProject>>() {
      @Override
      @NonNull
      public List<FavorateProject> call() throws Exception {
        // The SELECT runs on the subscribing thread, against __db.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than assumed from SELECT *,
          // so the mapping holds whatever order the table's columns are in; a missing column
          // throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColaboSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_colaboSrno");
          final int _cursorIndexOfBadgeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_badgeCnt");
          final int _cursorIndexOfTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_ttl");
          final int _cursorIndexOfRgsrId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_rgsrId");
          final int _cursorIndexOfRgsrNm = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_rgsrNm");
          final int _cursorIndexOfRgsrCorpNm = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_rgsrCorpNm");
          final int _cursorIndexOfRgsrDvsnNm = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_rgsrDvsnNm");
          final int _cursorIndexOfSendienceGb = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_sendienceGb");
          final int _cursorIndexOfImptYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_imptYn");
          final int _cursorIndexOfWMode = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_wMode");
          final int _cursorIndexOfColaboGb = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_colaboGb");
          final int _cursorIndexOfBgColorCd = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_bgColorCd");
          final int _cursorIndexOfJnngAthzYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_jnngAthzYn");
          final int _cursorIndexOfSendienceCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_sendienceCnt");
          final int _cursorIndexOfCmnmYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_cmnmYn");
          final int _cursorIndexOfMngrWrYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_mngrWrYn");
          final int _cursorIndexOfOpenYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_openYn");
          final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_noticeType");
          final int _cursorIndexOfAlamList = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_alamList");
          final int _cursorIndexOfPushAlamYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_pushAlamYn");
          final int _cursorIndexOfPushCommtAlamYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_pushCommtAlamYn");
          final int _cursorIndexOfPushRemarkAlamYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_pushRemarkAlamYn");
          final int _cursorIndexOfOfficialYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_officialYn");
          final int _cursorIndexOfAnonymousYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_anonymousYn");
          final int _cursorIndexOfSurveyYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_surveyYn");
          final int _cursorIndexOfSurveyEditYn = CursorUtil.getColumnIndexOrThrow(_cursor, "favorate_surveyEditYn");
          // Sized from the row count so the list does not grow while it is filled.
          final List<FavorateProject> _result = new ArrayList<FavorateProject>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Rebuilds the ProjectData from the favorate_-prefixed columns in constructor order,
            // turning a NULL column into a null field.
            final ProjectData _tmpFavorateProject = new ProjectData(
                _cursor.isNull(_cursorIndexOfColaboSrno) ? null : _cursor.getString(_cursorIndexOfColaboSrno),
                _cursor.isNull(_cursorIndexOfBadgeCnt) ? null : _cursor.getString(_cursorIndexOfBadgeCnt),
                _cursor.isNull(_cursorIndexOfTtl) ? null : _cursor.getString(_cursorIndexOfTtl),
                _cursor.isNull(_cursorIndexOfRgsrId) ? null : _cursor.getString(_cursorIndexOfRgsrId),
                _cursor.isNull(_cursorIndexOfRgsrNm) ? null : _cursor.getString(_cursorIndexOfRgsrNm),
                _cursor.isNull(_cursorIndexOfRgsrCorpNm) ? null : _cursor.getString(_cursorIndexOfRgsrCorpNm),
                _cursor.isNull(_cursorIndexOfRgsrDvsnNm) ? null : _cursor.getString(_cursorIndexOfRgsrDvsnNm),
                _cursor.isNull(_cursorIndexOfSendienceGb) ? null : _cursor.getString(_cursorIndexOfSendienceGb),
                _cursor.isNull(_cursorIndexOfImptYn) ? null : _cursor.getString(_cursorIndexOfImptYn),
                _cursor.isNull(_cursorIndexOfWMode) ? null : _cursor.getString(_cursorIndexOfWMode),
                _cursor.isNull(_cursorIndexOfColaboGb) ? null : _cursor.getString(_cursorIndexOfColaboGb),
                _cursor.isNull(_cursorIndexOfBgColorCd) ? null : _cursor.getString(_cursorIndexOfBgColorCd),
                _cursor.isNull(_cursorIndexOfJnngAthzYn) ? null : _cursor.getString(_cursorIndexOfJnngAthzYn),
                _cursor.isNull(_cursorIndexOfSendienceCnt) ? null : _cursor.getString(_cursorIndexOfSendienceCnt),
                _cursor.isNull(_cursorIndexOfCmnmYn) ? null : _cursor.getString(_cursorIndexOfCmnmYn),
                _cursor.isNull(_cursorIndexOfMngrWrYn) ? null : _cursor.getString(_cursorIndexOfMngrWrYn),
                _cursor.isNull(_cursorIndexOfOpenYn) ? null : _cursor.getString(_cursorIndexOfOpenYn),
                _cursor.isNull(_cursorIndexOfNoticeType) ? null : _cursor.getString(_cursorIndexOfNoticeType),
                _cursor.isNull(_cursorIndexOfAlamList) ? null : _cursor.getString(_cursorIndexOfAlamList),
                _cursor.isNull(_cursorIndexOfPushAlamYn) ? null : _cursor.getString(_cursorIndexOfPushAlamYn),
                _cursor.isNull(_cursorIndexOfPushCommtAlamYn) ? null : _cursor.getString(_cursorIndexOfPushCommtAlamYn),
                _cursor.isNull(_cursorIndexOfPushRemarkAlamYn) ? null : _cursor.getString(_cursorIndexOfPushRemarkAlamYn),
                _cursor.isNull(_cursorIndexOfOfficialYn) ? null : _cursor.getString(_cursorIndexOfOfficialYn),
                _cursor.isNull(_cursorIndexOfAnonymousYn) ? null : _cursor.getString(_cursorIndexOfAnonymousYn),
                _cursor.isNull(_cursorIndexOfSurveyYn) ? null : _cursor.getString(_cursorIndexOfSurveyYn),
                _cursor.isNull(_cursorIndexOfSurveyEditYn) ? null : _cursor.getString(_cursorIndexOfSurveyEditYn));
            // The id is read as an int and paired with the ProjectData, giving back the
            // FavorateProject shape that insertFavorateData wrote.
            _result.add(new FavorateProject(_cursor.getInt(_cursorIndexOfId), _tmpFavorateProject));
          }
          return _result;
        } finally {
          // Closed in finally, so a mapping exception does not leave the cursor open.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the Callable is collected, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Mirrors deleteFavorateData for `join`, using its own shared statement and the same acquire,
   * transaction and release order.
   */
  @Override
  public void deleteJoinData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJoinData.acquire();
    try {
      __db.beginTransaction();
      try {
        // Example: called from updateJoinData with 10 rows present, the 10 deletions stay
        // uncommitted until the outer transaction ends.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteJoinData.release(_stmt);
    }
  }

  /**
   * Inserts the list row by row in one transaction; three new projects with id 0 get three ids
   * that follow the highest id the `join` table has ever used.
   */
  @Override
  public void insertJoinData(final List<JoinProject> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoinProject.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same atomic replace as updateFavorateData, applied to the member list.
   */
  @Override
  public void updateJoinData(final List<JoinProject> list) {
    __db.beginTransaction();
    try {
      // Example: replacing 4 cached rows with 2 new ones commits as a single change, so readers go
      // from the 4 old rows straight to the 2 new ones.
      super.updateJoinData(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred read of the whole `join` table in ascending id order, run again on each subscription.
   */
  @Override
  public Single<List<JoinProject>> getJoinList() {
    final String _sql = "SELECT * FROM `join` ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<JoinProject>>() {
      @Override
      @NonNull
      public List<JoinProject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are resolved from the join_-prefixed names, so a table whose columns use
          // another prefix fails here instead of filling the wrong fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColaboSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "join_colaboSrno");
          final int _cursorIndexOfBadgeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "join_badgeCnt");
          final int _cursorIndexOfTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "join_ttl");
          final int _cursorIndexOfRgsrId = CursorUtil.getColumnIndexOrThrow(_cursor, "join_rgsrId");
          final int _cursorIndexOfRgsrNm = CursorUtil.getColumnIndexOrThrow(_cursor, "join_rgsrNm");
          final int _cursorIndexOfRgsrCorpNm = CursorUtil.getColumnIndexOrThrow(_cursor, "join_rgsrCorpNm");
          final int _cursorIndexOfRgsrDvsnNm = CursorUtil.getColumnIndexOrThrow(_cursor, "join_rgsrDvsnNm");
          final int _cursorIndexOfSendienceGb = CursorUtil.getColumnIndexOrThrow(_cursor, "join_sendienceGb");
          final int _cursorIndexOfImptYn = CursorUtil.getColumnIndexOrThrow(_cursor, "join_imptYn");
          final int _cursorIndexOfWMode = CursorUtil.getColumnIndexOrThrow(_cursor, "join_wMode");
          final int _cursorIndexOfColaboGb = CursorUtil.getColumnIndexOrThrow(_cursor, "join_colaboGb");
          final int _cursorIndexOfBgColorCd = CursorUtil.getColumnIndexOrThrow(_cursor, "join_bgColorCd");
          final int _cursorIndexOfJnngAthzYn = CursorUtil.getColumnIndexOrThrow(_cursor, "join_jnngAthzYn");
          final int _cursorIndexOfSendienceCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "join_sendienceCnt");
          final int _cursorIndexOfCmnmYn = CursorUtil.getColumnIndexOrThrow(_cursor, "join_cmnmYn");
          final int _cursorIndexOfMngrWrYn = CursorUtil.getColumnIndexOrThrow(_cursor, "join_mngrWrYn");
          final int _cursorIndexOfOpenYn = CursorUtil.getColumnIndexOrThrow(_cursor, "join_openYn");
          final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "join_noticeType");
          final int _cursorIndexOfAlamList = CursorUtil.getColumnIndexOrThrow(_cursor, "join_alamList");
          final int _cursorIndexOfPushAlamYn = CursorUtil.getColumnIndexOrThrow(_cursor, "join_pushAlamYn");
          final int _cursorIndexOfPushCommtAlamYn = CursorUtil.getColumnIndexOrThrow(_cursor, "join_pushCommtAlamYn");
          final int _cursorIndexOfPushRemarkAlamYn = CursorUtil.getColumnIndexOrThrow(_cursor, "join_pushRemarkAlamYn");
          final int _cursorIndexOfOfficialYn = CursorUtil.getColumnIndexOrThrow(_cursor, "join_officialYn");
          final int _cursorIndexOfAnonymousYn = CursorUtil.getColumnIndexOrThrow(_cursor, "join_anonymousYn");
          final int _cursorIndexOfSurveyYn = CursorUtil.getColumnIndexOrThrow(_cursor, "join_surveyYn");
          final int _cursorIndexOfSurveyEditYn = CursorUtil.getColumnIndexOrThrow(_cursor, "join_surveyEditYn");
          // An empty table gives an empty list rather than an error, so a subscriber can treat no
          // cached projects as an empty result.
          final List<JoinProject> _result = new ArrayList<JoinProject>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectData _tmpJoinProject = new ProjectData(
                _cursor.isNull(_cursorIndexOfColaboSrno) ? null : _cursor.getString(_cursorIndexOfColaboSrno),
                _cursor.isNull(_cursorIndexOfBadgeCnt) ? null : _cursor.getString(_cursorIndexOfBadgeCnt),
                _cursor.isNull(_cursorIndexOfTtl) ? null : _cursor.getString(_cursorIndexOfTtl),
                _cursor.isNull(_cursorIndexOfRgsrId) ? null : _cursor.getString(_cursorIndexOfRgsrId),
                _cursor.isNull(_cursorIndexOfRgsrNm) ? null : _cursor.getString(_cursorIndexOfRgsrNm),
                _cursor.isNull(_cursorIndexOfRgsrCorpNm) ? null : _cursor.getString(_cursorIndexOfRgsrCorpNm),
                _cursor.isNull(_cursorIndexOfRgsrDvsnNm) ? null : _cursor.getString(_cursorIndexOfRgsrDvsnNm),
                _cursor.isNull(_cursorIndexOfSendienceGb) ? null : _cursor.getString(_cursorIndexOfSendienceGb),
                _cursor.isNull(_cursorIndexOfImptYn) ? null : _cursor.getString(_cursorIndexOfImptYn),
                _cursor.isNull(_cursorIndexOfWMode) ? null : _cursor.getString(_cursorIndexOfWMode),
                _cursor.isNull(_cursorIndexOfColaboGb) ? null : _cursor.getString(_cursorIndexOfColaboGb),
                _cursor.isNull(_cursorIndexOfBgColorCd) ? null : _cursor.getString(_cursorIndexOfBgColorCd),
                _cursor.isNull(_cursorIndexOfJnngAthzYn) ? null : _cursor.getString(_cursorIndexOfJnngAthzYn),
                _cursor.isNull(_cursorIndexOfSendienceCnt) ? null : _cursor.getString(_cursorIndexOfSendienceCnt),
                _cursor.isNull(_cursorIndexOfCmnmYn) ? null : _cursor.getString(_cursorIndexOfCmnmYn),
                _cursor.isNull(_cursorIndexOfMngrWrYn) ? null : _cursor.getString(_cursorIndexOfMngrWrYn),
                _cursor.isNull(_cursorIndexOfOpenYn) ? null : _cursor.getString(_cursorIndexOfOpenYn),
                _cursor.isNull(_cursorIndexOfNoticeType) ? null : _cursor.getString(_cursorIndexOfNoticeType),
                _cursor.isNull(_cursorIndexOfAlamList) ? null : _cursor.getString(_cursorIndexOfAlamList),
                _cursor.isNull(_cursorIndexOfPushAlamYn) ? null : _cursor.getString(_cursorIndexOfPushAlamYn),
                _cursor.isNull(_cursorIndexOfPushCommtAlamYn) ? null : _cursor.getString(_cursorIndexOfPushCommtAlamYn),
                _cursor.isNull(_cursorIndexOfPushRemarkAlamYn) ? null : _cursor.getString(_cursorIndexOfPushRemarkAlamYn),
                _cursor.isNull(_cursorIndexOfOfficialYn) ? null : _cursor.getString(_cursorIndexOfOfficialYn),
                _cursor.isNull(_cursorIndexOfAnonymousYn) ? null : _cursor.getString(_cursorIndexOfAnonymousYn),
                _cursor.isNull(_cursorIndexOfSurveyYn) ? null : _cursor.getString(_cursorIndexOfSurveyYn),
                _cursor.isNull(_cursorIndexOfSurveyEditYn) ? null : _cursor.getString(_cursorIndexOfSurveyEditYn));
            // Each row pairs its id with its ProjectData, the reverse of the binding done by the
            // join insertion adapter.
            _result.add(new JoinProject(_cursor.getInt(_cursorIndexOfId), _tmpJoinProject));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Like the favorate query, the pooled statement goes back to the pool only on garbage
      // collection of this Callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs ProjectDao's two deletes inside one outer transaction, so either both lists are emptied
   * or, if one delete fails, neither is; the post table is not touched.
   */
  @Override
  public void clearDataBase() {
    __db.beginTransaction();
    try {
      // Calls back into deleteFavorateData and deleteJoinData, each nesting its own transaction in
      // this one.
      super.clearDataBase();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
