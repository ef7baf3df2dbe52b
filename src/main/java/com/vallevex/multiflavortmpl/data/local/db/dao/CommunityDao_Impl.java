/*
 * Stores community records in a local SQLite table through Room and reads them back, mapping each
 * DBCommunity to one 25-column row and back again. Writes go through one insertion adapter that
 * binds fields by position, and through two shared delete statements; each write runs in its own
 * transaction. Reads either watch the table as a Flowable or run once as a Maybe. Three converter
 * instances owned by this DAO turn list, group and building values into single text columns on
 * write and parse them on read, so both directions depend on each converter pair staying
 * symmetric. Nested auxiliary data is flattened into the token, domain and buildings columns of
 * the same row.
 */
package com.vallevex.multiflavortmpl.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallevex.multiflavortmpl.data.local.db.converters.FlowscapeBuildingConverter;
import com.vallevex.multiflavortmpl.data.local.db.converters.GlobalConverters;
import com.vallevex.multiflavortmpl.data.local.db.converters.GroupsConverter;
import com.vallevex.multiflavortmpl.data.model.db.DBAuxiliaryData;
import com.vallevex.multiflavortmpl.data.model.db.DBBuilding;
import com.vallevex.multiflavortmpl.data.model.db.DBCommunity;
import com.vallevex.multiflavortmpl.data.model.db.DBFlowscape;
import com.vallevex.multiflavortmpl.data.model.db.DBGroups;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The synchronous methods run on the calling thread, while the Rx methods touch the database only
 * when subscribed; all of them use the RoomDatabase passed to the constructor.
 */
public final class CommunityDao_Impl implements CommunityDao {
  private final RoomDatabase __db;

  /**
   * One adapter serves both the single-entity and the list insert, so the column order in its
   * query and the bind indices below must change together.
   */
  private final EntityInsertionAdapter<DBCommunity> __insertionAdapterOfDBCommunity;

  /**
   * SharedSQLiteStatement hands out one compiled statement that is reused between calls; it has to
   * be acquired and released around each use, as delete does below.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCommunities;

  /**
   * The converters are created once per DAO and shared by the insert adapter and both query
   * methods, so text written by one converter method is read back by its partner method on the
   * same instance.
   */
  private final GlobalConverters __globalConverters = new GlobalConverters();

  private final GroupsConverter __groupsConverter = new GroupsConverter();

  private final FlowscapeBuildingConverter __flowscapeBuildingConverter = new FlowscapeBuildingConverter();

  /**
   * Builds the insertion adapter and the two delete statements up front; none of them touches the
   * database until a method below uses it.
   */
  public CommunityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its INSERT and binds each entity through bind below before executing
    // it.
    this.__insertionAdapterOfDBCommunity = new EntityInsertionAdapter<DBCommunity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing row on a uniqueness constraint
        // replaces that row instead of failing the insert; the twenty-five placeholders map
        // one-to-one, in order, to bind indices 1 to 25.
        return "INSERT OR REPLACE INTO `community` (`uuid`,`title`,`mainEntrances`,`community_buildings`,`premises`,`type`,`street_address`,`zip_code`,`city`,`roles`,`groups`,`public_name`,`icon`,`legacy_premises_id`,`phone`,`created`,`updated`,`email`,`unread_activities_count`,`unseen_activities_count`,`default_issue_handler`,`is_legacy_community`,`token`,`domain`,`buildings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity to placeholders 1 to 25. Each nullable field is checked first and bound
      // as SQL NULL when absent, because the string and long binders take no null. List and group
      // fields are turned into text by the converters, and a null converter result is also bound
      // as NULL. Index 4 (community_buildings) takes getBuildings(), while index 25 (buildings)
      // takes the nested flowscape buildings.
      @Override
      public void bind(SupportSQLiteStatement stmt, DBCommunity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // mainEntrances, buildings, premises and roles all pass through the same fromList method;
        // on read they come back through fromString, so the two must agree on the text format.
        final String _tmp = __globalConverters.fromList(value.getMainEntrances());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __globalConverters.fromList(value.getBuildings());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __globalConverters.fromList(value.getPremises());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getStreetAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStreetAddress());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZipCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        final String _tmp_3 = __globalConverters.fromList(value.getRoles());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // Groups use their own converter pair: toString here, and toDBGroups when the row is read.
        final String _tmp_4 = __groupsConverter.toString(value.getGroups());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getPublicName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPublicName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon());
        }
        if (value.getLegacyPremisesId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLegacyPremisesId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdated());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmail());
        }
        // The counts are boxed Integers; a non-null value is widened to long for bindLong, and a
        // null count stays NULL rather than becoming 0.
        if (value.getUnreadActivitiesCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getUnreadActivitiesCount());
        }
        if (value.getUnseenActivitiesCount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getUnseenActivitiesCount());
        }
        if (value.getDefaultIssueHandler() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDefaultIssueHandler());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL, so all three states survive a round trip.
        final Integer _tmp_5;
        if (value.isLegacyCommunity() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isLegacyCommunity() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        // Auxiliary data fills the last three columns. When both it and its flowscape are present,
        // token, domain and the converted building list go to 23, 24 and 25. If either level is
        // null, all three are bound NULL. For example, a community whose auxiliary data holds a
        // null flowscape writes NULL, NULL, NULL and reads back with null auxiliary data, not with
        // an empty wrapper.
        final DBAuxiliaryData _tmp_6 = value.getAuxiliaryData();
        if (_tmp_6 != null) {
          final DBFlowscape _tmpFlowscape = _tmp_6.getFlowscape();
          if (_tmpFlowscape != null) {
            if (_tmpFlowscape.getToken() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpFlowscape.getToken());
            }
            if (_tmpFlowscape.getDomain() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpFlowscape.getDomain());
            }
            final String _tmp_7 = __flowscapeBuildingConverter.toString(_tmpFlowscape.getBuildings());
            if (_tmp_7 == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmp_7);
            }
          } else {
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    // The uuid placeholder is bound separately on each call to delete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM community WHERE uuid = ?";
        return _query;
      }
    };
    // Removes every row in the table; there is nothing to bind.
    this.__preparedStmtOfDeleteAllCommunities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM community";
        return _query;
      }
    };
  }

  /**
   * Returns a deferred Completable: nothing is written until it is subscribed, and each
   * subscription inserts again. If the adapter throws, setTransactionSuccessful is skipped,
   * endTransaction rolls the insert back, and the exception reaches the subscriber as onError.
   */
  @Override
  public Completable insertCommunity(final DBCommunity community) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBCommunity.insert(community);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Inserts the whole list in one transaction, so either every entity is written or, if one fails,
   * endTransaction rolls all of them back and the exception propagates to the caller. An empty
   * list commits a transaction that writes nothing.
   */
  @Override
  public void insertAll(final List<DBCommunity> communities) {
    // Throws if the current thread is inside a suspending Room transaction, which this blocking
    // call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBCommunity.insert(communities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows whose uuid equals the argument, inside a transaction. A null uuid is bound as
   * NULL, and because uuid = NULL is never true in SQL, that call deletes nothing. An unknown uuid
   * also deletes nothing and raises no error.
   */
  @Override
  public void delete(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally, after the
    // transaction ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties the table with one statement in one transaction, using the same acquire, execute and
   * release order as delete.
   */
  @Override
  public void deleteAllCommunities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCommunities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCommunities.release(_stmt);
    }
  }

  /**
   * Emits the matching rows as a list, and emits again whenever Room reports that the community
   * table changed, so observers see inserts and deletes made through this DAO. The query is bound
   * once here and re-run on each change. A uuid with no match emits an empty list rather than
   * nothing. A null uuid binds NULL and, under SQL comparison rules, always yields an empty list.
   */
  @Override
  public Flowable<List<DBCommunity>> getCommunityByUuid(final String uuid) {
    final String _sql = "SELECT * FROM community WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The false argument runs the re-query outside a transaction; the table-name array is the set
    // of tables whose changes trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"community"}, new Callable<List<DBCommunity>>() {
      @Override
      public List<DBCommunity> call() throws Exception {
        // Each run opens a fresh cursor from the same bound statement and closes it in finally, so
        // a converter that throws partway through a row still leaves the cursor closed, and the
        // error goes to the Flowable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * fixes no order in this code; a missing
          // column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMainEntrances = CursorUtil.getColumnIndexOrThrow(_cursor, "mainEntrances");
          final int _cursorIndexOfCommunityBuildings = CursorUtil.getColumnIndexOrThrow(_cursor, "community_buildings");
          final int _cursorIndexOfPremises = CursorUtil.getColumnIndexOrThrow(_cursor, "premises");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfPublicName = CursorUtil.getColumnIndexOrThrow(_cursor, "public_name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLegacyPremisesId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_premises_id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfUnreadActivitiesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_activities_count");
          final int _cursorIndexOfUnseenActivitiesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unseen_activities_count");
          final int _cursorIndexOfDefaultIssueHandler = CursorUtil.getColumnIndexOrThrow(_cursor, "default_issue_handler");
          final int _cursorIndexOfIsLegacyCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "is_legacy_community");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfBuildings = CursorUtil.getColumnIndexOrThrow(_cursor, "buildings");
          // getCount sizes the list up front; when no row matches, the list stays empty and the
          // loop never runs.
          final List<DBCommunity> _result = new ArrayList<DBCommunity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBCommunity _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<String> _tmpMainEntrances;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMainEntrances)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMainEntrances);
            }
            // A NULL column is passed to the converter as null rather than skipped, so the
            // converter decides what an absent list becomes.
            _tmpMainEntrances = __globalConverters.fromString(_tmp);
            final List<String> _tmpBuildings;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCommunityBuildings)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCommunityBuildings);
            }
            _tmpBuildings = __globalConverters.fromString(_tmp_1);
            final List<String> _tmpPremises;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremises)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremises);
            }
            _tmpPremises = __globalConverters.fromString(_tmp_2);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpStreetAddress;
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final List<String> _tmpRoles;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRoles);
            }
            _tmpRoles = __globalConverters.fromString(_tmp_3);
            final List<DBGroups> _tmpGroups;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGroups);
            }
            // Groups text, or null, goes through toDBGroups, the read-side partner of the toString
            // used in bind.
            _tmpGroups = __groupsConverter.toDBGroups(_tmp_4);
            final String _tmpPublicName;
            if (_cursor.isNull(_cursorIndexOfPublicName)) {
              _tmpPublicName = null;
            } else {
              _tmpPublicName = _cursor.getString(_cursorIndexOfPublicName);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLegacyPremisesId;
            if (_cursor.isNull(_cursorIndexOfLegacyPremisesId)) {
              _tmpLegacyPremisesId = null;
            } else {
              _tmpLegacyPremisesId = _cursor.getString(_cursorIndexOfLegacyPremisesId);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            // Counts are read with getInt only when the column is non-NULL; a NULL count stays
            // null instead of defaulting to 0.
            final Integer _tmpUnreadActivitiesCount;
            if (_cursor.isNull(_cursorIndexOfUnreadActivitiesCount)) {
              _tmpUnreadActivitiesCount = null;
            } else {
              _tmpUnreadActivitiesCount = _cursor.getInt(_cursorIndexOfUnreadActivitiesCount);
            }
            final Integer _tmpUnseenActivitiesCount;
            if (_cursor.isNull(_cursorIndexOfUnseenActivitiesCount)) {
              _tmpUnseenActivitiesCount = null;
            } else {
              _tmpUnseenActivitiesCount = _cursor.getInt(_cursorIndexOfUnseenActivitiesCount);
            }
            final String _tmpDefaultIssueHandler;
            if (_cursor.isNull(_cursorIndexOfDefaultIssueHandler)) {
              _tmpDefaultIssueHandler = null;
            } else {
              _tmpDefaultIssueHandler = _cursor.getString(_cursorIndexOfDefaultIssueHandler);
            }
            // Mirrors the 1/0 encoding used by the insert: NULL stays null, 0 is false, and any
            // other integer, for instance 2, is true.
            final Boolean _tmpIsLegacyCommunity;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLegacyCommunity)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLegacyCommunity);
            }
            if (_tmp_5 == null) {
              _tmpIsLegacyCommunity = null;
            } else {
              _tmpIsLegacyCommunity = _tmp_5 != 0;
            }
            // Auxiliary data is rebuilt only if at least one of token, domain and buildings is
            // non-NULL; if all three are NULL, the community gets null auxiliary data. Example:
            // token "t" with domain and buildings NULL gives a DBFlowscape of "t", null and
            // whatever toDBBuilding returns for null, wrapped in a DBAuxiliaryData. A flowscape
            // whose three fields were all null when written therefore reads back as null auxiliary
            // data.
            final DBAuxiliaryData _tmpAuxiliaryData;
            if (_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfBuildings)) {
              _tmpAuxiliaryData = null;
            } else {
              final DBFlowscape _tmpFlowscape;
              if (_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfBuildings)) {
                _tmpFlowscape = null;
              } else {
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                  _tmpToken = null;
                } else {
                  _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final String _tmpDomain;
                if (_cursor.isNull(_cursorIndexOfDomain)) {
                  _tmpDomain = null;
                } else {
                  _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                }
                final List<DBBuilding> _tmpBuildings_1;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfBuildings)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfBuildings);
                }
                _tmpBuildings_1 = __flowscapeBuildingConverter.toDBBuilding(_tmp_6);
                _tmpFlowscape = new DBFlowscape(_tmpToken,_tmpDomain,_tmpBuildings_1);
              }
              _tmpAuxiliaryData = new DBAuxiliaryData(_tmpFlowscape);
            }
            // Arguments follow DBCommunity's constructor rather than the table: auxiliaryData
            // comes before defaultIssueHandler and isLegacyCommunity, and the community_buildings
            // value is the fourth argument.
            _item = new DBCommunity(_tmpUuid,_tmpTitle,_tmpMainEntrances,_tmpBuildings,_tmpPremises,_tmpType,_tmpStreetAddress,_tmpZipCode,_tmpCity,_tmpRoles,_tmpGroups,_tmpPublicName,_tmpIcon,_tmpLegacyPremisesId,_tmpPhone,_tmpCreated,_tmpUpdated,_tmpEmail,_tmpUnreadActivitiesCount,_tmpUnseenActivitiesCount,_tmpAuxiliaryData,_tmpDefaultIssueHandler,_tmpIsLegacyCommunity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query goes back to Room only when this callable is garbage-collected, because
      // the Flowable may re-run it for as long as it is subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the query once per subscription and succeeds with the full list sorted by updated,
   * ascending. Because the callable never returns null, the Maybe emits a value even for an empty
   * table, as an empty list, instead of completing without one. Later changes to the table are not
   * re-emitted.
   */
  @Override
  public Maybe<List<DBCommunity>> getCommunities() {
    // Rows are ordered by SQLite's comparison of the stored updated values, and NULL values come
    // first in ascending order.
    final String _sql = "SELECT `token`, `domain`, `buildings`, `community`.`uuid` AS `uuid`, `community`.`title` AS `title`, `community`.`mainEntrances` AS `mainEntrances`, `community`.`community_buildings` AS `community_buildings`, `community`.`premises` AS `premises`, `community`.`type` AS `type`, `community`.`street_address` AS `street_address`, `community`.`zip_code` AS `zip_code`, `community`.`city` AS `city`, `community`.`roles` AS `roles`, `community`.`groups` AS `groups`, `community`.`public_name` AS `public_name`, `community`.`icon` AS `icon`, `community`.`legacy_premises_id` AS `legacy_premises_id`, `community`.`phone` AS `phone`, `community`.`created` AS `created`, `community`.`updated` AS `updated`, `community`.`email` AS `email`, `community`.`unread_activities_count` AS `unread_activities_count`, `community`.`unseen_activities_count` AS `unseen_activities_count`, `community`.`default_issue_handler` AS `default_issue_handler`, `community`.`is_legacy_community` AS `is_legacy_community` FROM community ORDER BY updated ASC";
    // There are no bind arguments. The columns come back in exactly the order written in the
    // SELECT, and the loop below reads them by that position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<DBCommunity>>() {
      @Override
      public List<DBCommunity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DBCommunity> _result = new ArrayList<DBCommunity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBCommunity _item;
            final DBAuxiliaryData _tmpAuxiliaryData;
            // Indices are positional: 0 to 2 are token, domain and buildings, and 3 to 24 follow
            // the community columns from uuid to is_legacy_community. Reordering the SELECT list
            // without renumbering these reads would put values into the wrong fields. The same
            // all-NULL rule as in getCommunityByUuid decides whether auxiliary data is null.
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2)) {
              _tmpAuxiliaryData = null;
            } else {
              final DBFlowscape _tmpFlowscape;
              if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2)) {
                _tmpFlowscape = null;
              } else {
                final String _tmpToken;
                if (_cursor.isNull(0)) {
                  _tmpToken = null;
                } else {
                  _tmpToken = _cursor.getString(0);
                }
                final String _tmpDomain;
                if (_cursor.isNull(1)) {
                  _tmpDomain = null;
                } else {
                  _tmpDomain = _cursor.getString(1);
                }
                final List<DBBuilding> _tmpBuildings;
                final String _tmp;
                if (_cursor.isNull(2)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(2);
                }
                _tmpBuildings = __flowscapeBuildingConverter.toDBBuilding(_tmp);
                _tmpFlowscape = new DBFlowscape(_tmpToken,_tmpDomain,_tmpBuildings);
              }
              _tmpAuxiliaryData = new DBAuxiliaryData(_tmpFlowscape);
            }
            final String _tmpUuid;
            if (_cursor.isNull(3)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(3);
            }
            final String _tmpTitle;
            if (_cursor.isNull(4)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(4);
            }
            final List<String> _tmpMainEntrances;
            final String _tmp_1;
            if (_cursor.isNull(5)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(5);
            }
            _tmpMainEntrances = __globalConverters.fromString(_tmp_1);
            final List<String> _tmpBuildings_1;
            final String _tmp_2;
            if (_cursor.isNull(6)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(6);
            }
            // Index 6 is community_buildings and fills the list-of-strings buildings; index 2
            // above fills the flowscape buildings through a different converter.
            _tmpBuildings_1 = __globalConverters.fromString(_tmp_2);
            final List<String> _tmpPremises;
            final String _tmp_3;
            if (_cursor.isNull(7)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(7);
            }
            _tmpPremises = __globalConverters.fromString(_tmp_3);
            final String _tmpType;
            if (_cursor.isNull(8)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(8);
            }
            final String _tmpStreetAddress;
            if (_cursor.isNull(9)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(9);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(10)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(10);
            }
            final String _tmpCity;
            if (_cursor.isNull(11)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(11);
            }
            final List<String> _tmpRoles;
            final String _tmp_4;
            if (_cursor.isNull(12)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(12);
            }
            _tmpRoles = __globalConverters.fromString(_tmp_4);
            final List<DBGroups> _tmpGroups;
            final String _tmp_5;
            if (_cursor.isNull(13)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(13);
            }
            _tmpGroups = __groupsConverter.toDBGroups(_tmp_5);
            final String _tmpPublicName;
            if (_cursor.isNull(14)) {
              _tmpPublicName = null;
            } else {
              _tmpPublicName = _cursor.getString(14);
            }
            final String _tmpIcon;
            if (_cursor.isNull(15)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(15);
            }
            final String _tmpLegacyPremisesId;
            if (_cursor.isNull(16)) {
              _tmpLegacyPremisesId = null;
            } else {
              _tmpLegacyPremisesId = _cursor.getString(16);
            }
            final String _tmpPhone;
            if (_cursor.isNull(17)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(17);
            }
            final String _tmpCreated;
            if (_cursor.isNull(18)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(18);
            }
            final String _tmpUpdated;
            if (_cursor.isNull(19)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getString(19);
            }
            final String _tmpEmail;
            if (_cursor.isNull(20)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(20);
            }
            final Integer _tmpUnreadActivitiesCount;
            if (_cursor.isNull(21)) {
              _tmpUnreadActivitiesCount = null;
            } else {
              _tmpUnreadActivitiesCount = _cursor.getInt(21);
            }
            final Integer _tmpUnseenActivitiesCount;
            if (_cursor.isNull(22)) {
              _tmpUnseenActivitiesCount = null;
            } else {
              _tmpUnseenActivitiesCount = _cursor.getInt(22);
            }
            final String _tmpDefaultIssueHandler;
            if (_cursor.isNull(23)) {
              _tmpDefaultIssueHandler = null;
            } else {
              _tmpDefaultIssueHandler = _cursor.getString(23);
            }
            final Boolean _tmpIsLegacyCommunity;
            final Integer _tmp_6;
            if (_cursor.isNull(24)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(24);
            }
            if (_tmp_6 == null) {
              _tmpIsLegacyCommunity = null;
            } else {
              // Any non-zero stored value reads as true, matching the getCommunityByUuid mapping.
              _tmpIsLegacyCommunity = _tmp_6 != 0;
            }
            _item = new DBCommunity(_tmpUuid,_tmpTitle,_tmpMainEntrances,_tmpBuildings_1,_tmpPremises,_tmpType,_tmpStreetAddress,_tmpZipCode,_tmpCity,_tmpRoles,_tmpGroups,_tmpPublicName,_tmpIcon,_tmpLegacyPremisesId,_tmpPhone,_tmpCreated,_tmpUpdated,_tmpEmail,_tmpUnreadActivitiesCount,_tmpUnseenActivitiesCount,_tmpAuxiliaryData,_tmpDefaultIssueHandler,_tmpIsLegacyCommunity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the Flowable query, the statement is released only when the callable is collected,
      // so repeated subscriptions reuse the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Delegates to the interface's DefaultImpls helper, passing this DAO as the receiver, so any
   * calls the helper makes run against the methods and transactions defined here.
   */
  @Override
  public Completable deleteAndInsert(final List<DBCommunity> communities) {
    return CommunityDao.DefaultImpls.deleteAndInsert(this, communities);
  }

  /**
   * Returns an empty list because the three converters are created directly as fields above; the
   * database supplies no converter instance to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
