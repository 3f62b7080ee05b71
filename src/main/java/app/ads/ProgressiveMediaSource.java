/*
 * A media source for one URI. prepareSource stores the listener and at once reports a timeline
 * with no known duration; createPeriod builds an ExtractorMediaPeriod and passes this source into
 * it, and releasePeriod tears down that period's loader. Timelines reaching onSourceInfoRefreshed
 * are forwarded to the stored listener, which zzd clears, so updates must arrive between
 * prepareSource and zzd.
 */
package app.ads;

import android.net.Uri;
import android.os.Handler;

import com.google.android.gms.internal.ads.z7;

import support.ReleaseTask;

import java.util.concurrent.ExecutorService;

public final class ProgressiveMediaSource implements AdMediaSource, SourceListener{

	public final TimelinePeriod allocator;
	public final int bufferSizeBytes;
	public final int loadFlags;
	public SourceListener sourceCallback;
	public final DataSourceFactory dataSourceFactory;
	public final ExtractorFactory extractorFactory;
	public boolean prepared;
	public final Handler eventHandler;
	public final SourceEventListener eventListener;
	public final Uri uri;

	public ProgressiveMediaSource(Uri uri, DataSourceFactory dataSourceFactory, ExtractorFactory extractorFactory, int bufferSizeBytes, Handler eventHandler, SourceEventListener eventListener, int loadFlags){
		this.uri = uri;
	    this.dataSourceFactory = dataSourceFactory;
	    this.extractorFactory = extractorFactory;
	    this.bufferSizeBytes = bufferSizeBytes;
	    this.eventHandler = eventHandler;
	    this.eventListener = eventListener;
	    this.loadFlags = loadFlags;
	    this.allocator = new TimelinePeriod();
  	}

	@Override
	public final void prepareSource(PlayerHost player, boolean isTopLevel, SourceListener listener){
		this.sourceCallback = listener;
	    // This is the value onSourceInfoRefreshed treats as having no duration, so the first
	    // report always says the duration is unknown.
	    this.sourceCallback.onSourceInfoRefreshed(new FixedDurationTimeline(-9223372036854775807L), null);
	}

	@Override
	public final void zzb(){}

	@Override
	public final MediaPeriod createPeriod(int index, PeriodAllocator allocator){
		z7.b(index == 0);
	    // Each period gets new instances from both factories through zza(), so periods do not
	    // share a data source or extractor.
	    return new ExtractorMediaPeriod(this.uri, this.dataSourceFactory.zza(), this.extractorFactory.zza(), this.bufferSizeBytes, this.eventHandler, this.eventListener, this, allocator, this.loadFlags);
	}

	@Override
	public final void releasePeriod(MediaPeriod period){
		ExtractorMediaPeriod mediaPeriod = (ExtractorMediaPeriod) period;
		LoaderHandle extractorHolder = mediaPeriod.extractorHolder;
		LoaderHandle loader = mediaPeriod.loader;
		ReleaseTask releaseTask = new ReleaseTask(mediaPeriod, extractorHolder);
		LoadTask currentTask = (LoadTask) loader.currentTask;
		// Interrupting the running load, then queuing the release task before shutdown, lets
		// shutdown still run that already submitted task while refusing any later ones.
		if (currentTask != null) {
			currentTask.cancel(true);
		}
		((ExecutorService) loader.executor).execute(releaseTask);
		((ExecutorService) loader.executor).shutdown();
		mediaPeriod.handler.removeCallbacksAndMessages(null);
		mediaPeriod.released = true;
	}

	@Override
	public final void zzd(){
		this.sourceCallback = null;
	}

	@Override
	public final void onSourceInfoRefreshed(MediaTimeline timeline, Object manifest){
		boolean hasDuration = false;
	    timeline.getPeriod(0, this.allocator, false);
	    if (this.allocator.durationUs != -9223372036854775807L) {
	      hasDuration = true;
	    }
	    // Once prepared, only a timeline with a known duration is forwarded
	    if ((hasDuration) || (!this.prepared)) {
	      // Example: unprepared with no duration, the timeline is forwarded and prepared stays
	      // false; a later timeline with a duration is forwarded and sets prepared; after that, a
	      // timeline without a duration is dropped.
	      this.prepared = hasDuration;
	      this.sourceCallback.onSourceInfoRefreshed(timeline, null);
	    }
	}
}
