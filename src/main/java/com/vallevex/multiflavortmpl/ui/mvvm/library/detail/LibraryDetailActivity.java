/*
 * Hosts the library detail screen. newIntent packs an entry uuid and a LibraryCategoryMini into
 * the launch intent. onCreate reads them back, with saved state taking precedence over the intent,
 * titles the toolbar from the category and, on first creation only, places a LibraryDetailFragment
 * built from both values. onSaveInstanceState writes the same two values under separate keys, so a
 * recreated activity gets them again.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity;
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategoryMini;
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.StringsKt;

public class LibraryDetailActivity extends BaseDaggerActivity {

  /**
   * Extra keys for the launch intent; the KEY_ constants are the bundle keys used for saved state.
   */
  public static final String ARG_LIBRARY_DETAIL_ENTRY_UUID = "com.vallevex.library.detail.file.id";
  public static final String ARG_LIBRARY_DETAIL_CATEGORY = "com.vallevex.library.detail.category";
  public static final String KEY_LIBRARY_DETAIL_CATEGORY = "com.vallevex.library.detail.category.key";
  private static final String KEY_LIBRARY_DETAIL_FILE_ID =
      "com.vallevex.library.detail.file.id.key";
  /**
   * Both fields stay null when neither the intent nor saved state carries them, and they are
   * passed on to the fragment as they are.
   */
  private LibraryCategoryMini mCategory;
  private String entryUuid;

  public static Intent newIntent(final Context context, final String entryUuid, final LibraryCategoryMini category) {
    final Intent intent = new Intent(context, LibraryDetailActivity.class);
    intent.putExtra(ARG_LIBRARY_DETAIL_ENTRY_UUID, entryUuid);
    intent.putExtra(ARG_LIBRARY_DETAIL_CATEGORY, category);
    return intent;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_library_detail);

    if (getIntent() != null) {
      mCategory = getIntent().getParcelableExtra(ARG_LIBRARY_DETAIL_CATEGORY);
      entryUuid = getIntent().getStringExtra(ARG_LIBRARY_DETAIL_ENTRY_UUID);
    }

    // Runs after the intent read, so a restored value overwrites the extra and a recreated
    // activity keeps what onSaveInstanceState stored.
    if (savedInstanceState != null) {
      mCategory = savedInstanceState.getParcelable(KEY_LIBRARY_DETAIL_CATEGORY);
      entryUuid = savedInstanceState.getString(KEY_LIBRARY_DETAIL_FILE_ID);
    }

    // Must follow the reads above, because the title comes from mCategory.
    initToolbar();

    // On recreation the FragmentManager restores the fragment itself, so adding it here again
    // would put a second copy in the placeholder.
    if (savedInstanceState == null) {
      LibraryDetailFragment fragment = LibraryDetailFragment.Companion.newInstance(mCategory, entryUuid);
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.library_detail_placeholder, fragment, null)
          .commit();
      // Runs the replace immediately rather than on a later main-thread pass, so the fragment is
      // attached before onCreate returns.
      getSupportFragmentManager().executePendingTransactions();
    }
  }

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(KEY_LIBRARY_DETAIL_CATEGORY, mCategory);
    // Stored with putSerializable but read back with getString in onCreate; both work because
    // String is Serializable and getString casts the stored object.
    outState.putSerializable(KEY_LIBRARY_DETAIL_FILE_ID, entryUuid);
  }

  @Override
  protected void onRestoreInstanceState(final Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    // The toolbar's up arrow behaves like the back key, and returning true marks the item as
    // handled.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void initToolbar() {
    setSupportActionBar((Toolbar) findViewById(R.id.custom_toolbar_library_detail));
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      // Without a category the action bar keeps its default title.
      if (mCategory != null) {
        getSupportActionBar().setTitle(StringsKt.capitalize(mCategory.getName()));
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    // Returning true lets the options menu show, though nothing is inflated into it.
    return true;
  }
}
