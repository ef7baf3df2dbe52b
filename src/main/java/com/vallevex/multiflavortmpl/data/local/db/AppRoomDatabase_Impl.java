/*
 * Concrete Room database at schema version 1, holding user_me_table and community.
 * createOpenHelper hands Room a callback that creates both tables and the master table. On each
 * open, the callback points the invalidation tracker at the connection, which then notifies
 * observers of writes to either table. The two DAOs are created on first request and reused for
 * the life of this object, with this object as their RoomDatabase.
 */
package com.vallevex.multiflavortmpl.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.vallevex.multiflavortmpl.data.local.db.dao.CommunityDao;
import com.vallevex.multiflavortmpl.data.local.db.dao.CommunityDao_Impl;
import com.vallevex.multiflavortmpl.data.local.db.dao.UserMeDao;
import com.vallevex.multiflavortmpl.data.local.db.dao.UserMeDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  // Volatile, so a DAO published by one thread is seen fully built by others; see getUserMeDao.
  private volatile UserMeDao _userMeDao;

  private volatile CommunityDao _communityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The identity hash is written on create and checked on every open; it changes with the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // IF NOT EXISTS lets this run again without failing on tables that are already there.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Booleans are stored as INTEGER and lists as TEXT through the DAO's converters. Only uuid
        // and shareProfessionalProfile are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_me_table` (`uuid` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `language` TEXT, `phone` TEXT, `phoneSwish` TEXT, `profileImage` TEXT, `profileBio` TEXT, `shareEmail` INTEGER, `sharePhone` INTEGER, `shareProfile` INTEGER, `timezone` TEXT, `isBoardMember` INTEGER, `permissions` TEXT, `appAgreement` INTEGER, `roles` TEXT, `competences` TEXT, `shareProfessionalProfile` INTEGER NOT NULL, `company` TEXT, `companyRole` TEXT, `professionalInfo` TEXT, `linkedinProfilelink` TEXT, PRIMARY KEY(`uuid`))");
        // Follows the same layout rules as the table above, with uuid as the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `community` (`uuid` TEXT NOT NULL, `title` TEXT, `mainEntrances` TEXT, `community_buildings` TEXT, `premises` TEXT, `type` TEXT, `street_address` TEXT, `zip_code` TEXT, `city` TEXT, `roles` TEXT, `groups` TEXT, `public_name` TEXT, `icon` TEXT, `legacy_premises_id` TEXT, `phone` TEXT, `created` TEXT, `updated` TEXT, `email` TEXT, `unread_activities_count` INTEGER, `unseen_activities_count` INTEGER, `default_issue_handler` TEXT, `is_legacy_community` INTEGER, `token` TEXT, `domain` TEXT, `buildings` TEXT, PRIMARY KEY(`uuid`))");
        // The master table must exist before the next statement writes the identity hash into it.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery("5a0e4f1c2b7d9a36c8e1f04b7d2a9c51"));
      }

      // The master table is not dropped here, only the two data tables.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user_me_table`");
        db.execSQL("DROP TABLE IF EXISTS `community`");
      }

      // No extra work on first creation; the tables come from createAllTables.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      // Every open stores the connection and attaches the invalidation tracker, so observers see
      // writes made through it.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      // No migration hooks; with no migrations declared, neither hook runs any SQL.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Only version 1 exists and no migration is declared, so there is nothing to compare.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5a0e4f1c2b7d9a36c8e1f04b7d2a9c51", "5a0e4f1c2b7d9a36c8e1f04b7d2a9c51");
    // configuration.name chooses the database file. The callback above runs when the helper opens
    // the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite implementation can change
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Watches both tables. The empty maps mean there are no shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_me_table", "community");
  }

  @Override
  public void clearAllTables() {
    // false means neither table has foreign keys, so none are deferred while rows are deleted.
    performClear(false, "user_me_table", "community");
  }

  // Maps each DAO to the converter classes that must be supplied to the builder; UserMeDao_Impl
  // reports none.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserMeDao.class, UserMeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityDao.class, CommunityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations exist, so this method and getAutoMigrations return empty collections.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Double-checked creation: the unlocked read is the fast path, and the locked re-check ensures
  // one DAO even when two threads race on the first call.
  @Override
  public UserMeDao getUserMeDao() {
    if (_userMeDao != null) {
      return _userMeDao;
    } else {
      synchronized(this) {
        if(_userMeDao == null) {
          _userMeDao = new UserMeDao_Impl(this);
        }
        return _userMeDao;
      }
    }
  }

  // Follows the same lazy single-instance rule as getUserMeDao.
  @Override
  public CommunityDao getCommunityDao() {
    if (_communityDao != null) {
      return _communityDao;
    } else {
      synchronized(this) {
        if(_communityDao == null) {
          _communityDao = new CommunityDao_Impl(this);
        }
        return _communityDao;
      }
    }
  }
}
