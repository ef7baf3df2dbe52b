/*
 * Room DAO for the user profile table. Writes use a prepared INSERT OR REPLACE, a delete by uuid
 * and a delete-all statement, each wrapped in a transaction inside an RxJava Completable or Maybe
 * that does nothing until subscribed. Reads come from getUser(), a Flowable that reruns SELECT *
 * and emits a fresh list whenever user_me_table changes, including after this DAO's own writes.
 * Nullable Booleans and lists are mapped to INTEGER and TEXT columns on the way in and back on the
 * way out, using the two converter fields.
 */
package com.vallevex.multiflavortmpl.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallevex.multiflavortmpl.data.local.db.converters.GlobalConverters;
import com.vallevex.multiflavortmpl.data.local.db.converters.RolesConverter;
import com.vallevex.multiflavortmpl.data.model.db.DBRole;
import com.vallevex.multiflavortmpl.data.model.db.DBUserMe;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserMeDao_Impl implements UserMeDao {
  /**
   * Every method here uses this database's transactions and invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert: it compiles the INSERT once and rebinds all 23 positions for each
   * entity.
   */
  private final EntityInsertionAdapter<DBUserMe> __insertionAdapterOfDBUserMe;

  /**
   * Deletes by primary key only.
   */
  private final EntityDeletionOrUpdateAdapter<DBUserMe> __deletionAdapterOfDBUserMe;

  /**
   * Pooled statement for deleteAllUsers; each acquire must be paired with a release so the next
   * call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  /**
   * One converter instance per DAO, used for permissions and competences in both directions.
   */
  private final GlobalConverters __globalConverters = new GlobalConverters();

  /**
   * Converts the roles list to and from its TEXT column.
   */
  private final RolesConverter __rolesConverter = new RolesConverter();

  public UserMeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBUserMe = new EntityInsertionAdapter<DBUserMe>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 23 follow this column list, and bind() relies on that order.
        return "INSERT OR REPLACE INTO `user_me_table` (`uuid`,`firstName`,`lastName`,`email`,`language`,`phone`,`phoneSwish`,`profileImage`,`profileBio`,`shareEmail`,`sharePhone`,`shareProfile`,`timezone`,`isBoardMember`,`permissions`,`appAgreement`,`roles`,`competences`,`shareProfessionalProfile`,`company`,`companyRole`,`professionalInfo`,`linkedinProfilelink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 23 in column order. A null field binds SQL NULL, never the text
      // "null".
      @Override
      public void bind(SupportSQLiteStatement stmt, DBUserMe value) {
        // uuid is the NOT NULL primary key, so an entity with a null uuid makes the insert fail
        // with a constraint error.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        if (value.getPhoneSwish() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneSwish());
        }
        if (value.getProfileImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProfileImage());
        }
        if (value.getProfileBio() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProfileBio());
        }
        // Maps a nullable Boolean to 1, 0 or NULL: true gives 1, false gives 0 and null gives
        // NULL. An unset flag therefore stays distinct from false when read back.
        final Integer _tmpShareEmail = value.getShareEmail() == null ? null : (value.getShareEmail() ? 1 : 0);
        if (_tmpShareEmail == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmpShareEmail);
        }
        final Integer _tmpSharePhone = value.getSharePhone() == null ? null : (value.getSharePhone() ? 1 : 0);
        if (_tmpSharePhone == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmpSharePhone);
        }
        final Integer _tmpShareProfile = value.getShareProfile() == null ? null : (value.getShareProfile() ? 1 : 0);
        if (_tmpShareProfile == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmpShareProfile);
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimezone());
        }
        // isBoardMember uses the same three-way mapping as the share flags.
        final Integer _tmpIsBoardMember = value.isBoardMember() == null ? null : (value.isBoardMember() ? 1 : 0);
        if (_tmpIsBoardMember == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmpIsBoardMember);
        }
        // Lists go through GlobalConverters; a null returned from fromList binds NULL.
        final String _tmpPermissions = __globalConverters.fromList(value.getPermissions());
        if (_tmpPermissions == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpPermissions);
        }
        final Integer _tmpAppAgreement = value.getAppAgreement() == null ? null : (value.getAppAgreement() ? 1 : 0);
        if (_tmpAppAgreement == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmpAppAgreement);
        }
        // Roles use their own converter, and its string output is stored as it is.
        final String _tmpRoles = __rolesConverter.toString(value.getRoles());
        if (_tmpRoles == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpRoles);
        }
        // Uses the same list encoding as permissions, so both columns read back through
        // fromString.
        final String _tmpCompetences = __globalConverters.fromList(value.getCompetences());
        if (_tmpCompetences == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpCompetences);
        }
        // A primitive boolean has no null case, so this always fills the NOT NULL column with 1 or
        // 0.
        stmt.bindLong(19, value.getShareProfessionalProfile() ? 1 : 0);
        if (value.getCompany() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCompany());
        }
        if (value.getCompanyRole() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCompanyRole());
        }
        if (value.getProfessionalInfo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProfessionalInfo());
        }
        if (value.getLinkedinProfilelink() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLinkedinProfilelink());
        }
      }
    };
    // Only the primary key is bound, so the other fields of the passed entity do not affect which
    // row is removed.
    this.__deletionAdapterOfDBUserMe = new EntityDeletionOrUpdateAdapter<DBUserMe>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_me_table` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBUserMe value) {
        stmt.bindString(1, value.getUuid());
      }
    };
    // Shared statement with no parameters, created once and reused by every deleteAllUsers call.
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_me_table";
        return _query;
      }
    };
  }

  /**
   * Nothing runs until subscription, and each subscription inserts again. INSERT OR REPLACE
   * deletes an existing row with the same uuid and replaces it whole, so fields left null in
   * userMe overwrite stored values with NULL.
   */
  @Override
  public Completable insertOrUpdateUser(final DBUserMe userMe) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If an exception occurs before setTransactionSuccessful, endTransaction rolls the insert
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBUserMe.insert(userMe);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Always ends the transaction, and commits only if it was marked successful.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits the number of rows removed: 1 when a row had userMe's uuid, 0 when none did. A result of
   * 0 is still emitted as a value, not as an empty Maybe.
   */
  @Override
  public Maybe<Integer> delete(final DBUserMe userMe) {
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfDBUserMe.handle(userMe);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Clears every row in one transaction; subscribers to getUser then receive an empty list.
   */
  @Override
  public Completable deleteAllUsers() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so a failing
        // delete does not leave the pooled statement held.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
        __db.beginTransaction();
        try {
          // The row count is discarded; the Completable only signals completion or error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllUsers.release(_stmt);
        }
      }
    });
  }

  /**
   * Never completes on its own. Each change to user_me_table reruns the query and emits the whole
   * table again, or an empty list when the table has no rows.
   */
  @Override
  public Flowable<List<DBUserMe>> getUser() {
    final String _sql = "SELECT * FROM user_me_table";
    // The 0 means no bind arguments. The same query object serves every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs again and emits a new list each time user_me_table is written.
    return RxRoom.createFlowable(__db, false, new String[]{"user_me_table"}, new Callable<List<DBUserMe>>() {
      @Override
      public List<DBUserMe> call() throws Exception {
        // false runs the query outside an explicit transaction, and null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved once per run, not per row; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPhoneSwish = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneSwish");
            final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
            final int _cursorIndexOfProfileBio = CursorUtil.getColumnIndexOrThrow(_cursor, "profileBio");
            final int _cursorIndexOfShareEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "shareEmail");
            final int _cursorIndexOfSharePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePhone");
            final int _cursorIndexOfShareProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "shareProfile");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfIsBoardMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isBoardMember");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
            final int _cursorIndexOfAppAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "appAgreement");
            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
            final int _cursorIndexOfCompetences = CursorUtil.getColumnIndexOrThrow(_cursor, "competences");
            final int _cursorIndexOfShareProfessionalProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "shareProfessionalProfile");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfCompanyRole = CursorUtil.getColumnIndexOrThrow(_cursor, "companyRole");
            final int _cursorIndexOfProfessionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "professionalInfo");
            final int _cursorIndexOfLinkedinProfilelink = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedinProfilelink");
            // Sized to the row count so the list never has to grow.
            final List<DBUserMe> _result = new ArrayList<DBUserMe>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              // Each column is checked with isNull first, so a SQL NULL stays null instead of
              // becoming an empty string or 0.
              final String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
              final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
              final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
              final String _tmpLanguage = _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage);
              final String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
              final String _tmpPhoneSwish = _cursor.isNull(_cursorIndexOfPhoneSwish) ? null : _cursor.getString(_cursorIndexOfPhoneSwish);
              final String _tmpProfileImage = _cursor.isNull(_cursorIndexOfProfileImage) ? null : _cursor.getString(_cursorIndexOfProfileImage);
              final String _tmpProfileBio = _cursor.isNull(_cursorIndexOfProfileBio) ? null : _cursor.getString(_cursorIndexOfProfileBio);
              // Any nonzero integer reads as true: 2 gives true, 0 gives false and NULL gives
              // null.
              final Boolean _tmpShareEmail = _cursor.isNull(_cursorIndexOfShareEmail) ? null : _cursor.getInt(_cursorIndexOfShareEmail) != 0;
              final Boolean _tmpSharePhone = _cursor.isNull(_cursorIndexOfSharePhone) ? null : _cursor.getInt(_cursorIndexOfSharePhone) != 0;
              final Boolean _tmpShareProfile = _cursor.isNull(_cursorIndexOfShareProfile) ? null : _cursor.getInt(_cursorIndexOfShareProfile) != 0;
              final String _tmpTimezone = _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone);
              final Boolean _tmpIsBoardMember = _cursor.isNull(_cursorIndexOfIsBoardMember) ? null : _cursor.getInt(_cursorIndexOfIsBoardMember) != 0;
              // fromString receives null for a NULL column, and its result, possibly null, goes
              // straight into the entity.
              final List<String> _tmpPermissions = __globalConverters.fromString(_cursor.isNull(_cursorIndexOfPermissions) ? null : _cursor.getString(_cursorIndexOfPermissions));
              final Boolean _tmpAppAgreement = _cursor.isNull(_cursorIndexOfAppAgreement) ? null : _cursor.getInt(_cursorIndexOfAppAgreement) != 0;
              // Roles are parsed back from TEXT by the same converter that wrote them.
              final List<DBRole> _tmpRoles = __rolesConverter.toDBRole(_cursor.isNull(_cursorIndexOfRoles) ? null : _cursor.getString(_cursorIndexOfRoles));
              final List<String> _tmpCompetences = __globalConverters.fromString(_cursor.isNull(_cursorIndexOfCompetences) ? null : _cursor.getString(_cursorIndexOfCompetences));
              // The column is NOT NULL, so it is read as 1 or 0 without an isNull check.
              final boolean _tmpShareProfessionalProfile = _cursor.getInt(_cursorIndexOfShareProfessionalProfile) != 0;
              final String _tmpCompany = _cursor.isNull(_cursorIndexOfCompany) ? null : _cursor.getString(_cursorIndexOfCompany);
              final String _tmpCompanyRole = _cursor.isNull(_cursorIndexOfCompanyRole) ? null : _cursor.getString(_cursorIndexOfCompanyRole);
              final String _tmpProfessionalInfo = _cursor.isNull(_cursorIndexOfProfessionalInfo) ? null : _cursor.getString(_cursorIndexOfProfessionalInfo);
              final String _tmpLinkedinProfilelink = _cursor.isNull(_cursorIndexOfLinkedinProfilelink) ? null : _cursor.getString(_cursorIndexOfLinkedinProfilelink);
              // Arguments are positional and must follow DBUserMe's constructor order. Swapping
              // two String columns would still compile and silently mix up the fields.
              _result.add(new DBUserMe(_tmpUuid,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpLanguage,_tmpPhone,_tmpPhoneSwish,_tmpProfileImage,_tmpProfileBio,_tmpShareEmail,_tmpSharePhone,_tmpShareProfile,_tmpTimezone,_tmpIsBoardMember,_tmpPermissions,_tmpAppAgreement,_tmpRoles,_tmpCompetences,_tmpShareProfessionalProfile,_tmpCompany,_tmpCompanyRole,_tmpProfessionalInfo,_tmpLinkedinProfilelink));
            }
            return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when a converter throws.
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is garbage-collected, since the query must live
      // as long as the Flowable reruns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because the converters are constructed in this class, so none have to be
   * supplied through the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
