/*
 * Lists bottom-bar skins in a grid and reloads them in a coroutine each time the screen resumes.
 * The view binding, adapter and preview icon size are each built lazily on first access. The
 * binding uses a synchronized lazy, so all readers share one instance. Two result launchers are
 * created in the constructor, and the import menu item launches one of them. initView attaches the
 * lazy adapter to the binding's recycler view.
 */
package io.legado.app.ui.config;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import action.DismissAction;

import base.VMBaseActivity;

import com.legado.app.release.R;

import contract.StartActivityContract;

import databinding.ActivityBottomBarSkinBinding;

import app.binding.ActivityBindingFactory;

import kotlin.ranges.RangesKt;

import handler.ImportHandler;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import loader.SkinLoader;

import provider.SkinListFactory;

import app.skin.BottomBarSkinAdapter;
import app.skin.SkinExportHandler;

import util.KeyboardUtils;

public final class BottomBarSkinActivity extends VMBaseActivity {
   public static final int $stable;
   public Job skinApplyJob;
   /**
    * Synchronized lazy: getViewBinding and initView both read it, so every access returns the same
    * binding instance.
    */
   public final Lazy binding;
   public final Lazy adapter;
   public final Lazy previewIconSize;
   public final HashMap<String, List<Bitmap>> skins;
   /**
    * Created once per activity in the constructor, so the menu handler can launch it at any later
    * point without registering again.
    */
   public final ActivityResultLauncher importLauncher;
   public final ActivityResultLauncher exportLauncher;

   static {
      $stable = 0;
   }

   public BottomBarSkinActivity() {
      super(63);
      this.binding = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 3));
      this.adapter = LazyKt.lazy(new DismissAction(this, 5));
      this.previewIconSize = LazyKt.lazy(new SkinListFactory(24));
      this.skins = new HashMap<>();
      StartActivityContract importContract = new StartActivityContract();
      this.importLauncher = this.registerForResult(new SkinExportHandler(this, 0), importContract);
      StartActivityContract exportContract = new StartActivityContract();
      this.exportLauncher = this.registerForResult(new SkinExportHandler(this, 1), exportContract);
   }

   @Override
   public final ViewBinding getViewBinding() {
      return (ActivityBottomBarSkinBinding) this.binding.getValue();
   }

   @Override
   public final void initView(Bundle savedInstanceState) {
      // one column per 160dp of screen width, between 1 and 4 columns
      int spanCount = RangesKt.coerceIn(this.getResources().getConfiguration().screenWidthDp / 160, 1, 4);
      ((ActivityBottomBarSkinBinding) this.binding.getValue()).recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
      ((ActivityBottomBarSkinBinding) this.binding.getValue()).recyclerView.setAdapter((BottomBarSkinAdapter) this.adapter.getValue());
      KeyboardUtils.configure(((ActivityBottomBarSkinBinding) this.binding.getValue()).recyclerView, true);
   }

   @Override
   public final boolean onCompatCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.bottom_bar_skin, menu);
      return super.onCompatCreateOptionsMenu(menu);
   }

   @Override
   public final boolean onCompatOptionsItemSelected(MenuItem item) {
      // Only the import item triggers an action here; every item, this one included, is still
      // passed to the superclass, whose result is returned.
      if (item.getItemId() == R.id.menu_import) {
         this.importLauncher.launch(new ImportHandler(this, 22));
      }

      return super.onCompatOptionsItemSelected(item);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Any load still running from an earlier resume is cancelled before a new one starts, so at
      // most one job started here is active. Jobs run in the lifecycle scope, which cancels them
      // when the activity is destroyed.
      Job job = this.skinApplyJob;
      if (job != null) {
         job.cancel(null);
      }

      this.skinApplyJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkinLoader(this, null, 2));
   }
}
