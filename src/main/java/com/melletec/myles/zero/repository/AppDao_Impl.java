/*
 * Implements AppDao with Room for the app_data table of AppData rows. insertAppData and
 * deleteAppData run as coroutine calls through CoroutinesRoom, and each wraps its write in its own
 * transaction. getAppData returns LiveData that re-runs a SELECT whenever Room's invalidation
 * tracker sees app_data change. The insertion adapter and the shared delete statement are built
 * once in the constructor and reused on every call. The delete statement must be acquired and
 * released around each use. Reads map columns back by name and build AppData through its full
 * constructor from the first row only.
 */
package com.melletec.myles.zero.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melletec.myles.zero.repository.entity.AppData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl implements AppDao {
  // This is the database that every adapter, statement and query in this class is bound to; it is
  // set once here and never replaced.
  private final RoomDatabase __db;

  // Built once and reused: it prepares the INSERT below and fills it through bind for each entity.
  private final EntityInsertionAdapter<AppData> __insertionAdapterOfAppData;

  // This is a single pooled DELETE statement. Each caller must acquire it before use and release
  // it afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAppData;

  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData = new EntityInsertionAdapter<AppData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a uniqueness constraint and inserts the new
        // one instead of failing. nullif(?, 0) turns an id of 0 into NULL, so an AppData with id 0
        // does not write the literal key 0. Any other id, such as 5, is written as given.
        return "INSERT OR REPLACE INTO `app_data` (`id`,`clientID`,`clientType`,`clientcoID`,`doB`,`isAdminForSubscription`,`isAgreement`,`isSI`,`iscompanySI`,`emailId`,`fname`,`lname`,`phone`,`rentallimit`,`subscribe`,`canApproveSubscriptionRequests`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData value) {
        // Parameter indexes are 1-based and follow the column list in the INSERT, so id is 1 and
        // canApproveSubscriptionRequests is 16. Reordering either side breaks the mapping.
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so each nullable String field goes through bindNull instead.
        // The same pattern repeats for every column up to 16.
        if (value.getClientID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientID());
        }
        if (value.getClientType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientType());
        }
        if (value.getClientcoID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientcoID());
        }
        if (value.getDoB() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDoB());
        }
        if (value.isAdminForSubscription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isAdminForSubscription());
        }
        if (value.isAgreement() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isAgreement());
        }
        if (value.isSI() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isSI());
        }
        if (value.getIscompanySI() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIscompanySI());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmailId());
        }
        if (value.getFname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFname());
        }
        if (value.getLname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLname());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhone());
        }
        if (value.getRentallimit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRentallimit());
        }
        if (value.getSubscribe() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubscribe());
        }
        if (value.getCanApproveSubscriptionRequests() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCanApproveSubscriptionRequests());
        }
      }
    };
    this.__preparedStmtOfDeleteAppData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in app_data is removed.
        final String _query = "DELETE FROM app_data";
        return _query;
      }
    };
  }

  @Override
  public Object insertAppData(final AppData value, final Continuation<? super Unit> continuation) {
    // The true flag marks this as transactional work, so Room runs the Callable on its transaction
    // executor and resumes the Continuation when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Starts an explicit transaction. setTransactionSuccessful marks it for commit, and
        // endTransaction in finally commits it, or rolls it back if insert threw first.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppData.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAppData(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAppData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<AppData> getAppData() {
    final String _sql = "SELECT * FROM app_data";
    // Takes zero bind arguments. The same acquired statement is reused by every re-run of the
    // Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run inside a transaction. The LiveData re-runs call whenever
    // app_data is invalidated, while it has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_data"}, false, new Callable<AppData>() {
      @Override
      public AppData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so SELECT * works whatever the
          // column order. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
          final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientType");
          final int _cursorIndexOfClientcoID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientcoID");
          final int _cursorIndexOfDoB = CursorUtil.getColumnIndexOrThrow(_cursor, "doB");
          final int _cursorIndexOfIsAdminForSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdminForSubscription");
          final int _cursorIndexOfIsAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgreement");
          final int _cursorIndexOfIsSI = CursorUtil.getColumnIndexOrThrow(_cursor, "isSI");
          final int _cursorIndexOfIscompanySI = CursorUtil.getColumnIndexOrThrow(_cursor, "iscompanySI");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
          final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRentallimit = CursorUtil.getColumnIndexOrThrow(_cursor, "rentallimit");
          final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
          final int _cursorIndexOfCanApproveSubscriptionRequests = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveSubscriptionRequests");
          final AppData _result;
          // Only the first row is read and any extra rows are ignored. An empty table yields null,
          // which the LiveData passes to observers.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpClientID;
            // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
            // null field.
            if (_cursor.isNull(_cursorIndexOfClientID)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
            }
            final String _tmpClientType;
            if (_cursor.isNull(_cursorIndexOfClientType)) {
              _tmpClientType = null;
            } else {
              _tmpClientType = _cursor.getString(_cursorIndexOfClientType);
            }
            final String _tmpClientcoID;
            if (_cursor.isNull(_cursorIndexOfClientcoID)) {
              _tmpClientcoID = null;
            } else {
              _tmpClientcoID = _cursor.getString(_cursorIndexOfClientcoID);
            }
            final String _tmpDoB;
            if (_cursor.isNull(_cursorIndexOfDoB)) {
              _tmpDoB = null;
            } else {
              _tmpDoB = _cursor.getString(_cursorIndexOfDoB);
            }
            final String _tmpIsAdminForSubscription;
            if (_cursor.isNull(_cursorIndexOfIsAdminForSubscription)) {
              _tmpIsAdminForSubscription = null;
            } else {
              _tmpIsAdminForSubscription = _cursor.getString(_cursorIndexOfIsAdminForSubscription);
            }
            final String _tmpIsAgreement;
            if (_cursor.isNull(_cursorIndexOfIsAgreement)) {
              _tmpIsAgreement = null;
            } else {
              _tmpIsAgreement = _cursor.getString(_cursorIndexOfIsAgreement);
            }
            final String _tmpIsSI;
            if (_cursor.isNull(_cursorIndexOfIsSI)) {
              _tmpIsSI = null;
            } else {
              _tmpIsSI = _cursor.getString(_cursorIndexOfIsSI);
            }
            final String _tmpIscompanySI;
            if (_cursor.isNull(_cursorIndexOfIscompanySI)) {
              _tmpIscompanySI = null;
            } else {
              _tmpIscompanySI = _cursor.getString(_cursorIndexOfIscompanySI);
            }
            final String _tmpEmailId;
            if (_cursor.isNull(_cursorIndexOfEmailId)) {
              _tmpEmailId = null;
            } else {
              _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            }
            final String _tmpFname;
            if (_cursor.isNull(_cursorIndexOfFname)) {
              _tmpFname = null;
            } else {
              _tmpFname = _cursor.getString(_cursorIndexOfFname);
            }
            final String _tmpLname;
            if (_cursor.isNull(_cursorIndexOfLname)) {
              _tmpLname = null;
            } else {
              _tmpLname = _cursor.getString(_cursorIndexOfLname);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpRentallimit;
            if (_cursor.isNull(_cursorIndexOfRentallimit)) {
              _tmpRentallimit = null;
            } else {
              _tmpRentallimit = _cursor.getString(_cursorIndexOfRentallimit);
            }
            final String _tmpSubscribe;
            if (_cursor.isNull(_cursorIndexOfSubscribe)) {
              _tmpSubscribe = null;
            } else {
              _tmpSubscribe = _cursor.getString(_cursorIndexOfSubscribe);
            }
            final String _tmpCanApproveSubscriptionRequests;
            if (_cursor.isNull(_cursorIndexOfCanApproveSubscriptionRequests)) {
              _tmpCanApproveSubscriptionRequests = null;
            } else {
              _tmpCanApproveSubscriptionRequests = _cursor.getString(_cursorIndexOfCanApproveSubscriptionRequests);
            }
            // The arguments follow AppData's constructor order and must line up with the sixteen
            // columns read above.
            _result = new AppData(_tmpId,_tmpClientID,_tmpClientType,_tmpClientcoID,_tmpDoB,_tmpIsAdminForSubscription,_tmpIsAgreement,_tmpIsSI,_tmpIscompanySI,_tmpEmailId,_tmpFname,_tmpLname,_tmpPhone,_tmpRentallimit,_tmpSubscribe,_tmpCanApproveSubscriptionRequests);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed on each run, even if mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The LiveData repeats its query, so the statement outlives any single run and is released
        // only when this Callable is finalized.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to int or String, so no type converters are needed.
    return Collections.emptyList();
  }
}
