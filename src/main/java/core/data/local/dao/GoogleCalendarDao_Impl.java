/*
 * Room data access for the google_calendar table, built on the RoomDatabase passed to the
 * constructor. Reads come back as a Flow that re-runs the SELECT whenever the table changes.
 * Writes are suspend calls run through CoroutinesRoom.execute, and each runs in its own
 * transaction. The insert adapter and the delete-all statement are created once in the constructor
 * and reused by later calls. The NOT IN delete compiles a new statement on each call, because its
 * placeholder count follows the list size.
 */
package core.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import core.data.local.dao.entity.GoogleCalendarEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class GoogleCalendarDao_Impl implements GoogleCalendarDao {
  public final RoomDatabase __db;

  /**
   * Binds each entity's four fields to the INSERT below, in column order, and runs it once per
   * entity.
   */
  public final EntityInsertionAdapter<GoogleCalendarEntity> __insertionAdapterOfGoogleCalendarEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  public GoogleCalendarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoogleCalendarEntity = new EntityInsertionAdapter<GoogleCalendarEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert that hits an existing unique or primary key replace the old
        // row instead of failing, so inserting the same calendar twice leaves one row holding the
        // later values.
        return "INSERT OR REPLACE INTO `google_calendar` (`calendarId`,`calendarName`,`color`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoogleCalendarEntity entity) {
        // Nullable strings are bound as SQL NULL through bindNull. Placeholder indexes start at 1
        // and follow the column list of the INSERT.
        if (entity.getCalendarId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCalendarId());
        }
        if (entity.getCalendarName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCalendarName());
        }
        if (entity.getColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getColor());
        }
        // SQLite has no boolean type, so isSelected is stored as 1 or 0, and the read path turns
        // any non-zero value back into true.
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    // A single compiled DELETE is kept and reused. Each caller must acquire it and release it when
    // done.
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM google_calendar";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<GoogleCalendarEntity>> getCalendarList() {
    final String _sql = "SELECT * FROM google_calendar";
    // The query has no placeholders, so the argument count is 0. The Flow holds the acquired query
    // until the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. Listing google_calendar makes the Flow
    // call call() again and emit a fresh list after any write that invalidates that table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"google_calendar"}, new Callable<List<GoogleCalendarEntity>>() {
      @Override
      @NonNull
      public List<GoogleCalendarEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, so the column order of SELECT * does not
          // matter. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId");
          final int _cursorIndexOfCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarName");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // Sized to the row count. An empty table yields an empty list, never null.
          final List<GoogleCalendarEntity> _result = new ArrayList<GoogleCalendarEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoogleCalendarEntity _item;
            final String _tmpCalendarId;
            if (_cursor.isNull(_cursorIndexOfCalendarId)) {
              _tmpCalendarId = null;
            } else {
              _tmpCalendarId = _cursor.getString(_cursorIndexOfCalendarId);
            }
            final String _tmpCalendarName;
            if (_cursor.isNull(_cursorIndexOfCalendarName)) {
              _tmpCalendarName = null;
            } else {
              _tmpCalendarName = _cursor.getString(_cursorIndexOfCalendarName);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // For example, a stored 1 gives true, and a stored 0 or a NULL column, which getInt
            // reads as 0, gives false.
            _tmpIsSelected = _tmp != 0;
            _item = new GoogleCalendarEntity(_tmpCalendarId,_tmpCalendarName,_tmpColor,_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object once the Flow's Callable is garbage collected, rather than
      // after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertCalendarList(final List<GoogleCalendarEntity> calendarList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list is inserted in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGoogleCalendarEntity.insert(calendarList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object syncCalendarList(final List<GoogleCalendarEntity> remoteCalendarList,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default syncCalendarList body inside withTransaction, with this DAO as
    // receiver, so everything that body writes commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> GoogleCalendarDao.DefaultImpls.syncCalendarList(GoogleCalendarDao_Impl.this, remoteCalendarList, __cont), $completion);
  }

  @Override
  public Object deleteAllCalendarList(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared slot even when the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCalendarList(final List<String> removeCalendarIdList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Deletes the rows whose calendarId is not in the given list. With stored ids a, b, c and
        // a list of [a, b], only c is removed. If the list holds a null, NOT IN never evaluates
        // true and no row is deleted.
        _stringBuilder.append("DELETE FROM google_calendar WHERE calendarId NOT IN (");
        final int _inputSize = removeCalendarIdList.size();
        // Adds one placeholder per list element. The loop below binds them in list order, starting
        // from index 1.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : removeCalendarIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
