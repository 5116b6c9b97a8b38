/*
 * Runs one of many small deferred actions on demand. produce switches on kind, casts target to the
 * type that case expects, and either performs a side effect and returns Unit.a or builds and
 * returns a value. The actions include enqueuing a work chain inside a database transaction,
 * cancelling and rescheduling system jobs, exposing a back stack entry's saved state handle,
 * opening a database helper, delivering pending observer changes, and triggering or reloading
 * models. Any throwable, checked or not, leaves produce unchanged through rethrowUnchecked.
 */
package app.tasks2;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;

import androidx.work.impl.WorkDatabase;

import app.adapters.Source;
import app.adapters.SourceTask;

import app.backstack.NavBackStackEntry;

import app.support.CoroutineBuilders;

import app.chat.BundleFactory;

import app.collections.ObjectVector;

import app.compat.PendingIntentSender;

import app.compose.StateHolder;

import app.coroutines.Launcher;

import app.database.DatabaseConfig;
import app.database.DatabaseHelper;

import app.datastore.Orientation;

import app.diary2.DiaryViewModel;

import app.drawing.SizeCache;

import app.forms.FieldState;
import app.forms.FormState;
import app.forms.FormViewModel;

import app.functions2.Consumer1;
import app.functions2.Producer0;

import app.geometry.PackedSize;

import app.coroutines.GroupEditViewModel;

import app.http2.FrameConnection;
import app.http2.StreamError;

import app.jobs.JobSchedulers;
import app.jobs.SystemJobs;

import app.jvm.Checks;
import app.jvm.KotlinClasses;

import app.lang.KeyValue;
import app.lang.Unit;

import app.layout.NodeBase;

import app.navigation.EntryState;
import app.navigation.ViewModelHolder;

import app.nodes.NodeLookup;
import app.nodes.TrackedNode;

import app.observers.ObservedScope;
import app.observers.ObserverRegistry;

import app.panels.PanelState;
import app.panels.SheetState;

import app.providers.ValueProvider;

import app.queries.DatabaseTask;

import app.reload.RefreshableModel;

import app.resources.ClosableScope;
import app.resources.Placeholders;

import app.saving.SaveOwner;
import app.saving.SaveRegistry;
import app.saving.SavedEntry;

import app.lifecycle.Flags;

import app.screenmodels.EntryViewModel;
import app.screenmodels.ListViewModel;
import app.screenmodels.ViewModelJob;

import app.sets.FlatSet;

import app.state.StateSaver;

import app.timing.TimeValue;
import app.timing.TimestampSource;

import app.viewmodel.ProviderFactory;

import app.work.SchedulerRunner;
import app.work.WorkChain;
import app.work.WorkManagerHost;

import app.workconfig.WorkConfig;

import app.workrun.ChainPreparer;
import app.workrun.EnqueueHelper;

import io.FlagSetter;
import io.LaunchBlock;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import net.elrivex.mysos.PrivacyPolicyActivity;
import net.elrivex.mysos.feature.my_page.passcode.ScreenLockActivity;

public final class TaskDispatcher implements Producer0 {

	public final int kind;
	public final Object target;

	/**
	 * kind must match the runtime type of target that its case casts to; the default branch
	 * handles every kind outside 0 to 28.
	 */
	public TaskDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object produce() {
		try {
			switch(this.kind) {
				case 0: {
					return new SettingsViewModel(((Orientation)this.target), 0.0F);
				}
				case 1: {
					long time = ((TimestampSource)this.target).read();
					return new TimeValue(time);
				}
				case 2: {
					WorkChain chain = (WorkChain)this.target;
					String tag = EnqueueHelper.TAG;
					WorkManagerHost manager = chain.manager;
					// ids copies the chain's own ids so they can be checked against the ids from
					// prerequisiteIds. If any id appears among them, the method throws before
					// anything is written.
					HashSet ids = new HashSet();
					ids.addAll(chain.ids);
					HashSet prerequisites = WorkChain.prerequisiteIds(chain);
					boolean hasCycle = false;
					Iterator iterator = ids.iterator();
					while(iterator.hasNext()) {
						if(prerequisites.contains((String)iterator.next())) {
							hasCycle = true;
							break;
						}
					}
					if(hasCycle) {
						throw new IllegalStateException("WorkContinuation has cycles (" + chain + ")");
					}
					ids.removeAll(chain.ids);
					WorkDatabase database = manager.database;
					WorkConfig config = manager.config;
					// Preparing and enqueueing share one transaction. endTransaction in finally
					// commits only if setTransactionSuccessful was reached, so an exception from
					// prepare or enqueue leaves nothing written.
					database.beginTransaction();
					boolean shouldSchedule;
					try {
						ChainPreparer.prepare(database, config, chain);
						shouldSchedule = EnqueueHelper.enqueue(chain);
						database.setTransactionSuccessful();
					}
					finally {
						database.endTransaction();
					}
					// Schedulers run only after the transaction has ended, and only when enqueue
					// returned true.
					if(shouldSchedule) {
						SchedulerRunner.schedule(config, manager.database, manager.schedulers);
					}
					return Unit.a;
				}
				case 3: {
					WorkManagerHost manager = (WorkManagerHost)this.target;
					WorkDatabase database = manager.database;
					Context context = manager.context;
					String tag = SystemJobs.TAG;
					// On API 34 and above the namespaced scheduler is cleared first, before the
					// default JobScheduler's pending jobs are handled.
					if(Build.VERSION.SDK_INT >= 34) {
						JobSchedulers.namespacedScheduler(context).cancelAll();
					}
					JobScheduler jobScheduler = (JobScheduler)context.getSystemService("jobscheduler");
					ArrayList jobs = SystemJobs.pendingJobs(context, jobScheduler);
					// Each job from pendingJobs is cancelled by id; a null or empty list cancels
					// nothing.
					if(jobs != null && !jobs.isEmpty()) {
						int count = jobs.size();
						int index = 0;
						while(index < count) {
							Object job = jobs.get(index);
							++index;
							SystemJobs.cancelJob(jobScheduler, ((JobInfo)job).getId());
						}
					}
					((Number)CoroutineBuilders.runBlocking(database.y().database, false, true, new DatabaseTask(14))).intValue();
					// The blocking database task completes, and its integer result is discarded,
					// before the schedulers run again.
					SchedulerRunner.schedule(manager.config, database, manager.schedulers);
					return Unit.a;
				}
				case 4: {
					((GroupEditViewModel)this.target).reload();
					return Unit.a;
				}
				case 5: {
					EntryState state = ((NavBackStackEntry)this.target).s0;
					// The attached check runs before the destroyed check, so an entry never added
					// to the back stack reports that case even if its lifecycle is also destroyed.
					if(!state.attached) {
						throw new IllegalStateException("You cannot access the NavBackStackEntry\'s SavedStateHandle until it is added to the NavController\'s back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
					}
					if(state.lifecycle.state == androidx.lifecycle.s_2.DESTROYED) {
						throw new IllegalStateException("You cannot access the NavBackStackEntry\'s SavedStateHandle after the NavBackStackEntry is destroyed.");
					}
					// Only once both checks pass is the ViewModelHolder fetched through
					// ProviderFactory from the entry's owner and default factory, and its handle
					// returned.
					return ((ViewModelHolder)ProviderFactory.create(state.owner, ((androidx.lifecycle.j1_2)state.defaultFactory.getValue()), 4).get(KotlinClasses.of(ViewModelHolder.class))).handle;
				}
				case 6: {
					Activity activity = (PrivacyPolicyActivity)this.target;
					int requestCode = PrivacyPolicyActivity.REQUEST_CODE;
					activity.finish();
					return Unit.a;
				}
				case 7: {
					SizeCache cache = (SizeCache)this.target;
					// Returns null when the stored packed size equals the unspecified marker or
					// PackedSize.isEmpty reports it empty; otherwise the provider is asked for
					// that size.
					StateHolder sizeState = cache.sizeState;
					// 9205357640488583168L is the packed value of an unspecified size
					return ((PackedSize)sizeState.getValue()).packed != 9205357640488583168L
							&& !PackedSize.isEmpty(((PackedSize)sizeState.getValue()).packed) ? cache.provider.forSize(((PackedSize)sizeState.getValue()).packed) : null;
				}
				case 8: {
					return this.target;
				}
				case 9: {
					((RefreshableModel)this.target).reload();
					return Unit.a;
				}
				case 10: {
					DatabaseConfig config = (DatabaseConfig)this.target;
					String name = config.name;
					// A non-null name with useNoBackupDirectory set becomes an absolute path under
					// getNoBackupFilesDir, e.g. name "notes.db" resolves to that directory plus
					// /notes.db. A null name, or the flag off, passes config.name through as is.
					SQLiteOpenHelper helper = name == null || !config.useNoBackupDirectory ? new DatabaseHelper(config.context, config.name, new FlagSetter(9), config.callback, config.allowDataLoss) : new DatabaseHelper(config.context, new File(config.context.getNoBackupFilesDir(), name).getAbsolutePath(), new FlagSetter(9), config.callback, config.allowDataLoss);
					helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
					return helper;
				}
				case 11: {
					((PanelState)this.target).action.trigger();
					return Unit.a;
				}
				case 12: {
					((SheetState)this.target).action.trigger();
					return Unit.a;
				}
				case 13: {
					return ((ValueProvider)this.target).provide();
				}
				case 14: {
					((ClosableScope)this.target).close();
					return Unit.a;
				}
				case 15: {
					// On API 34 and above the intent goes through PendingIntentSender. Older
					// versions call send directly, and its checked CanceledException escapes via
					// rethrowUnchecked.
					PendingIntent actionIntent = ((RemoteAction)this.target).getActionIntent();
					if(Build.VERSION.SDK_INT >= 34) {
						PendingIntentSender.send(actionIntent);
					}
					else {
						actionIntent.send();
					}
					return Unit.a;
				}
				case 16: {
					SavedEntry entry = (SavedEntry)this.target;
					SaveRegistry registry = entry.registry;
					Object value = entry.value;
					// A null value is rejected, so the registry never receives null for this
					// entry.
					if(value == null) {
						throw new IllegalArgumentException("Value should be initialized");
					}
					return registry.save(entry, value);
				}
				case 17: {
					StateSaver saver = ((SaveOwner)this.target).saver;
					// Returns null when there is no saver or when the saver writes nothing, so an
					// empty bundle is never returned.
					if(saver != null) {
						Bundle bundle = BundleFactory.create(Arrays.copyOf(new KeyValue[0], 0));
						saver.saveTo(bundle);
						return bundle.isEmpty() ? null : bundle;
					}
					return null;
				}
				case 18: {
					return new SourceTask(0, ((Source)this.target));
				}
				case 19: {
					NodeBase node = (TrackedNode)this.target;
					return node.isAttached ? NodeLookup.find(node) : Placeholders.EMPTY;
				}
				case 20: {
					ObserverRegistry registry = (ObserverRegistry)this.target;
					// Delivery repeats as long as drainPending returns true. The lock is held for
					// the whole pass, and sending keeps the pass from nesting: a reentrant call
					// from onChanged on the same thread finds sending set and goes straight to
					// drainPending.
					while(true) {
						synchronized(registry.lock) {
							if(!registry.sending) {
								registry.sending = true;
								try {
									ObjectVector scopes = registry.scopes;
									Object[] content = scopes.content;
									int size = scopes.size;
									for(int index = 0; index < size; ++index) {
										ObservedScope scope = (ObservedScope)content[index];
										FlatSet changes = scope.changes;
										Consumer1 onChanged = scope.onChanged;
										Object[] elements = changes.elements;
										long[] metadata = changes.metadata;
										// Each long in metadata packs eight one-byte slot entries.
										// lastGroup is metadata.length - 2, so a length of 3 scans
										// groups 0 and 1.
										int lastGroup = metadata.length - 2;
										if(lastGroup >= 0) {
											int group = 0;
											while(true) {
												long slots = metadata[group];
												// Skip groups in which every slot is empty or deleted
												if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
													// For groups before lastGroup, group - lastGroup is
													// negative, ~ makes it non-negative and >>> 31
													// yields 0, so 8 slots are read. At lastGroup it is
													// ~0 = -1, >>> 31 = 1, so only 7 are read and the
													// walk stops.
													int slotCount = 8 - (~(group - lastGroup) >>> 31);
													for(int slot = 0; slot < slotCount; ++slot) {
														// A slot byte below 0x80 marks a filled slot. Its
														// element, at index group * 8 + slot, goes to
														// onChanged.
														if((slots & 0xFFL) < 0x80L) {
															onChanged.accept(elements[(group << 3) + slot]);
														}
														slots >>= 8;
													}
													if(slotCount != 8) {
														break;
													}
												}
												if(group == lastGroup) {
													break;
												}
												++group;
											}
										}
										// Clearing after the walk means each pending change is
										// delivered once per pass.
										changes.clear();
									}
								}
								finally {
									// sending is reset in finally, so an exception from onChanged
									// does not leave later passes skipping delivery.
									registry.sending = false;
								}
							}
						}
						if(!registry.drainPending()) {
							return Unit.a;
						}
					}
				}
				case 21: {
					return Checks.iterate((Object[])this.target);
				}
				case 22: {
					((DiaryViewModel)this.target).reload();
					return Unit.a;
				}
				case 23: {
					EntryViewModel model = (EntryViewModel)this.target;
					// Starts a ViewModelJob of kind 0 for the model through Launcher; case 25 does
					// the same with kind 1.
					Launcher.launch(androidx.lifecycle.a1_2.h(model), null, null, new ViewModelJob(model, null, 0), 3);
					return Unit.a;
				}
				case 24: {
					ScreenLockActivity activity = (ScreenLockActivity)this.target;
					int requestCode = ScreenLockActivity.REQUEST_CODE;
					Flags screenLockState = activity.applicationScreenLockState;
					// An unset applicationScreenLockState throws through
					// Checks.throwUninitialized. Otherwise the lock flag is cleared before the
					// activity finishes.
					if(screenLockState == null) {
						Checks.throwUninitialized("applicationScreenLockState");
						throw null;
					}
					screenLockState.locked = false;
					activity.finish();
					return Unit.a;
				}
				case 25: {
					ListViewModel model = (ListViewModel)this.target;
					Launcher.launch(androidx.lifecycle.a1_2.h(model), null, null, new ViewModelJob(model, null, 1), 3);
					return Unit.a;
				}
				case 26: {
					FrameConnection connection = (FrameConnection)this.target;
					try {
						// A failed ping write does not propagate; the IOException goes to
						// connection.fail with PROTOCOL_ERROR as both codes.
						connection.writer.ping(2, false, 0);
					}
					catch(IOException iOException) {
						StreamError error = StreamError.PROTOCOL_ERROR;
						connection.fail(error, error, iOException);
					}
					return Unit.a;
				}
				case 27: {
					((FormState)this.target).action.trigger();
					return Unit.a;
				}
				case 28: {
					((FieldState)this.target).action.trigger();
					return Unit.a;
				}
				default: {
					FormViewModel model = (FormViewModel)this.target;
					Launcher.launch(androidx.lifecycle.a1_2.h(model), null, null, new LaunchBlock(model, null, 22), 3);
					model.refresh();
					return Unit.a;
				}
			}
		}
		catch(Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * T is inferred as RuntimeException at the call site and the cast is erased, so the original
	 * throwable is thrown unchanged, checked or not. The RuntimeException return type only lets
	 * callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T)throwable;
	}
}
