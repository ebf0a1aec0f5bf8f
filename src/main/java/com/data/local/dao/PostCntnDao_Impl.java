/*
 * Implements PostCntnDao on a RoomDatabase. Inserts and the delete run synchronously inside a
 * transaction, while getPostCntn returns a Flow whose query reruns each time the post table is
 * invalidated. The insertion adapter and the shared delete statement are built once in the
 * constructor and reused for every call. PostCallType crosses into SQL as its constant name
 * through the two private converters, so a stored name with no matching constant throws when the
 * row is read.
 */
package com.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.data.local.entity.PostCallType;
import com.data.local.entity.PostCntnEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access for the post table. The call type is stored as the enum constant's name.
 */
public final class PostCntnDao_Impl implements PostCntnDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PostCntnEntity> __insertionAdapterOfPostCntnEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeletePostAllData;

  public PostCntnDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // For each entity passed to insert, the adapter binds the five placeholders in column order
    // and runs the statement.
    this.__insertionAdapterOfPostCntnEntity = new EntityInsertionAdapter<PostCntnEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `post` (`colaboSrno`,`postSrno`,`postCallType`,`htmlCntn`,`cntn`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostCntnEntity entity) {
        statement.bindString(1, entity.getColaboSrno());
        statement.bindString(2, entity.getPostSrno());
        statement.bindString(3, __PostCallType_enumToString(entity.getPostCallType()));
        statement.bindString(4, entity.getHtmlCntn());
        statement.bindString(5, entity.getCntn());
      }
    };
    this.__preparedStmtOfDeletePostAllData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM post";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because the enum is mapped by the private methods below.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertPostCntn(final PostCntnEntity... postCntnEntity) {
    // This throws if called on a thread that is inside a suspending transaction, since this
    // blocking insert would run outside it.
    __db.assertNotSuspendingTransaction();
    // All entities of one call commit together: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostCntnEntity.insert(postCntnEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePostAllData() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, and the outer finally releases it even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePostAllData.release(_stmt);
    }
  }

  @Override
  public Flow<PostCntnEntity> getPostCntn(final String colaboSrno, final String postSrno,
      final PostCallType postCallType) {
    final String _sql = "SELECT * FROM post WHERE colaboSrno = ? AND postSrno = ? AND postCallType = ?";
    // The three bound arguments stay on this query object until the callable is finalized, so
    // every rerun of the Flow uses the same values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, colaboSrno);
    _statement.bindString(2, postSrno);
    _statement.bindString(3, __PostCallType_enumToString(postCallType));
    // Passing false runs the query outside a transaction, and the table list names which table
    // changes make the Flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"post"}, new Callable<PostCntnEntity>() {
      @Override
      @Nullable
      public PostCntnEntity call() throws Exception {
        // Each emission opens a new cursor, and the finally closes it even when
        // getColumnIndexOrThrow throws for a missing column.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfColaboSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "colaboSrno");
          final int _cursorIndexOfPostSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "postSrno");
          final int _cursorIndexOfPostCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "postCallType");
          final int _cursorIndexOfHtmlCntn = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlCntn");
          final int _cursorIndexOfCntn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntn");
          // No matching row gives null.
          final PostCntnEntity _result;
          // Only the first row is read, and any further matches are ignored.
          if (_cursor.moveToFirst()) {
            _result = new PostCntnEntity(
                _cursor.getString(_cursorIndexOfColaboSrno),
                _cursor.getString(_cursorIndexOfPostSrno),
                __PostCallType_stringToEnum(_cursor.getString(_cursorIndexOfPostCallType)),
                _cursor.getString(_cursorIndexOfHtmlCntn),
                _cursor.getString(_cursorIndexOfCntn));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement goes back to Room when the callable is garbage collected, not when
        // collection of the Flow stops.
        _statement.release();
      }
    });
  }

  @NonNull
  private String __PostCallType_enumToString(@NonNull final PostCallType _value) {
    // A PostCallType value without a case here throws IllegalArgumentException instead of being
    // stored.
    switch (_value) {
      case ROUTINE: return "ROUTINE";
      case TEMP: return "TEMP";
      case COMMT: return "COMMT";
      case NOT_FOUND: return "NOT_FOUND";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  @NonNull
  private PostCallType __PostCallType_stringToEnum(@NonNull final String _value) {
    // Any stored text other than the four names, such as lower-case "temp", throws
    // IllegalArgumentException while the row is read.
    switch (_value) {
      case "ROUTINE": return PostCallType.ROUTINE;
      case "TEMP": return PostCallType.TEMP;
      case "COMMT": return PostCallType.COMMT;
      case "NOT_FOUND": return PostCallType.NOT_FOUND;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
