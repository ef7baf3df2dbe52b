/*
 * Builds the DbUserMeMapper from two list mappers, one between Role and DBRole and one between
 * User.Permissions and String, which get() resolves and passes in that order to the module's
 * provideDbkUserMeMapper before null-checking the result.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper;
import com.vallevex.multiflavortmpl.data.mapper.user.DbUserMeMapper;
import com.vallevex.multiflavortmpl.data.model.db.DBRole;
import com.vallevex.multiflavortmpl.domain.entities.Role;
import com.vallevex.multiflavortmpl.domain.entities.User;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperModule_ProvideDbkUserMeMapperFactory implements Factory<DbUserMeMapper> {
  private final MapperModule module;

  /**
   * Supplies the role list mapper; its type matches the output of
   * MapperModule_ProvideDBRoleListMapperFactory.
   */
  private final Provider<NullableDtoListMapper<Role, DBRole>> nullableDtoListMapperProvider;

  /**
   * Supplies the list mapper between User.Permissions and String.
   */
  private final Provider<NullableDtoListMapper<User.Permissions, String>> nullableDtoListMapper1Provider;

  public MapperModule_ProvideDbkUserMeMapperFactory(MapperModule module, Provider<NullableDtoListMapper<Role, DBRole>> nullableDtoListMapperProvider, Provider<NullableDtoListMapper<User.Permissions, String>> nullableDtoListMapper1Provider) {
    this.module = module;
    this.nullableDtoListMapperProvider = nullableDtoListMapperProvider;
    this.nullableDtoListMapper1Provider = nullableDtoListMapper1Provider;
  }

  @Override
  public DbUserMeMapper get() {
    // Java evaluates arguments left to right, so the role list mapper is fetched before the
    // permissions one; if the first provider throws, the second is never asked.
    return provideDbkUserMeMapper(module, nullableDtoListMapperProvider.get(), nullableDtoListMapper1Provider.get());
  }

  public static MapperModule_ProvideDbkUserMeMapperFactory create(MapperModule module, Provider<NullableDtoListMapper<Role, DBRole>> nullableDtoListMapperProvider, Provider<NullableDtoListMapper<User.Permissions, String>> nullableDtoListMapper1Provider) {
    return new MapperModule_ProvideDbkUserMeMapperFactory(module, nullableDtoListMapperProvider, nullableDtoListMapper1Provider);
  }

  /**
   * The argument order must match the module method's parameters: role list mapper first, then the
   * User.Permissions mapper.
   */
  public static DbUserMeMapper provideDbkUserMeMapper(MapperModule instance, NullableDtoListMapper<Role, DBRole> nullableDtoListMapper, NullableDtoListMapper<User.Permissions, String> nullableDtoListMapper1) {
    return Preconditions.checkNotNullFromProvides(instance.provideDbkUserMeMapper(nullableDtoListMapper, nullableDtoListMapper1));
  }
}
