package wrappers;

import accessibility.Fragment;
import accessibility.FragmentHost;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import animation.Lockable;
import animation.Offset;
import animation.Segment;
import animation.Source;

import async.PendingResult;

import binder.Parcels;
import binder.ServiceProxy;

import buffers.Buffered;

import camera.ButtonIcons;
import camera.CameraInfo;
import camera.ImageFrame;
import camera.SurfaceRequest;

import cameraimpl.CloseableSource;
import cameraimpl.ConnectAction;
import cameraimpl.Converter;
import cameraimpl.Listener;
import cameraimpl.PassThroughConfig;

import collections.CollectionUtils;
import collections.IterableUtils;

import common.ActionRunnable;
import common.FetchSessionsRunnable;
import common.FocusRunnable;
import common.JsEvaluator;
import common.ListenerAdapter;
import common.ProxyDelegate;
import common.SurfaceHandle;

import concurrent.AsyncFunction;
import concurrent.ChainFuture;
import concurrent.Futures;
import concurrent.ListFuture;

import consumers.Sink;

import definitions.Definition;

import descriptors.Descriptor;

import eventstore.EventStore;
import eventstore.RowMappers;
import eventstore.StoreConfig;
import eventstore.TransportFactory;

import extras.CreationExtras;
import extras.EmptyExtras;

import functions.Transformer;

import futures.Result;
import futures.ResultFuture;

import geometry.Offsets;
import geometry.Sizes;

import graphics.Transform;

import helpers.Logger;
import helpers.MainExecutor;
import helpers.ParametersUtils;
import helpers.Preconditions;
import helpers.SizeUtils;
import helpers.Threads;

import http.ContentType;
import http.Headers;
import http.ParametersBuilder;
import http.TypeMatcher;
import http.UrlCodec;

import imageinfo.FrameInfo;

import inject.Factory;

import insets.ViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import jsonio.CharsetReader;
import jsonio.SchemaKey;

import logging.MessageSink;
import logging.SinkFactory;

import mapping.Mapper;

import net.ClientEngine;

import params.ParameterSet;

import preview.Focus;
import preview.Host;
import preview.Mode;
import preview.RectHolder;
import preview.SurfaceMode;
import preview.TextureMode;

import provision.Provider;

import records.TelemetryRecord;

import registry.Registry;

import remote.RemoteCall;

import runtime.Intrinsics;
import runtime.KClassRef;

import scheduling.Uploader;

import tags.FrameMetadata;

import tasks.TaskSource;

import telemetry.LoggingClient;
import telemetry.LoggingService;

import text.Charsets;

import time.Ticker;

import timing.ListBuilder;

import transform.Functions;
import transform.Transformation;

import transport.TransportContext;

import views.ViewUtils;

import viewmodels.OAuthAction;

import work.Task;

/**
 * Each instance wraps one target, and the constructor fixes its type. The interface methods cast
 * that target to the type they need, so calling a method that doesn't match how the instance was
 * built throws ClassCastException.
 */
public class MultiWrapper implements Converter, CloseableSource, Task, Factory, ResultFuture, AsyncFunction, TypeMatcher, RemoteCall, Buffered, ButtonIcons, Headers, Lockable {
    // Selects which of the shared methods' behaviours applies to this instance.
    public int kind;
    public Object target;

    public MultiWrapper(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a new EventStore on every call, using the transport factory that the wrapped provider
     * returns.
     */
    @Override
    public Object get(){
        ListBuilder builder = new ListBuilder(7);
        Ticker ticker = new Ticker(7);
        StoreConfig config = StoreConfig.DEFAULT;
        Object factory = ((Provider)this.target).get();
        return new EventStore(builder, ticker, config, (TransportFactory)factory);
    }

    /**
     * target stays null, so only methods that accept a null target are usable.
     */
    public MultiWrapper(int kind, boolean flag){
        this.kind = kind;
    }

    public MultiWrapper(ParametersBuilder encodedParametersBuilder){
        this.kind = 18;
        Intrinsics.checkNotNullParameter(encodedParametersBuilder, "encodedParametersBuilder");
        this.target = encodedParametersBuilder;
    }

    /**
     * Kind 17 holds a Registry, 23 a FragmentHost, and 25 a concurrent map that lookupCached
     * reads. Every other kind gets a message sink.
     */
    public MultiWrapper(int kind){
        this.kind = kind;
        switch(kind){
            case 17:
                this.target = new Registry();
                return;
            case 23:
                this.target = new FragmentHost(this);
                return;
            case 25:
                this.target = new ConcurrentHashMap<>(16);
                return;
            default:
                this.target = SinkFactory.create(ClientEngine.class);
                return;
        }
    }

    /**
     * index is ignored, and the same wrapped offset is always returned.
     */
    @Override
    public Source get(int index){
        return (Offset)this.target;
    }

    public MultiWrapper(Mapper mapper){
        this.kind = 27;
        this.target = new Transformation(Functions.DEFAULT, mapper);
    }

    /**
     * Builds one row of segments per interval between consecutive times, so times.length - 1 rows.
     * modes needs at least that many entries, and points needs one row per time.
     */
    public MultiWrapper(int[] modes, float[] times, float[][] points){
        this.kind = 28;
        int segmentCount = times.length - 1;
        int lastMode = 1;
        int mode = 1;

        Segment[][] segments = new Segment[segmentCount][];
        for(int index = 0; index < segmentCount; ++index) {
            int type = modes[index];
            // Type 0 gives mode 3, types 1 and 2 keep their value, type 3 flips between 1 and 2,
            // and types 4 and 5 keep theirs. Any other value reuses the previous segment's mode.
            // Only types 1, 2 and 3 update lastMode. For example, modes {2, 0, 3} give modes 2, 3,
            // 1, because type 0 leaves lastMode at 2.
            switch(type){
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastMode = 1;
                    mode = 1;
                    break;
                case 2:
                    lastMode = 2;
                    mode = 2;
                    break;
                case 3:
                    int toggled;
                    if(lastMode == 1){
                        toggled = 2;
                    } else {
                        toggled = 1;
                    }

                    lastMode = toggled;
                    mode = toggled;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
            }

            // Each segment pairs the coordinates at the same pair position in this row and the
            // next, so the next row must hold at least as many values.
            int half = points[index].length / 2;
            Segment[] row;
            if(points[index].length % 2 != 0){
                row = new Segment[half + 1];
            } else {
                row = new Segment[half];
            }

            for(int pair = 0; pair < row.length; ++pair) {
                row[pair] = new Segment(mode, times[index], times[index + 1], points[index][pair * 2], points[index][pair * 2 + 1], points[index + 1][pair * 2], points[index + 1][pair * 2 + 1]);
            }

            segments[index] = row;
        }

        this.target = segments;
    }

    /**
     * On API 30 and above the view is wrapped in a ViewWrapper. Below that it is wrapped in a
     * nested instance whose target is the view itself.
     */
    public MultiWrapper(View view){
        this.kind = 20;
        if(Build.VERSION.SDK_INT >= 30){
            ViewWrapper wrapper = new ViewWrapper(19, view);
            wrapper.view = view;
            this.target = wrapper;
        } else {
            this.target = new MultiWrapper(19, view);
        }

    }

    /**
     * flags is ignored, and the default creation extras are always the empty instance.
     */
    public MultiWrapper(ViewModelStore store, ViewModelProvider.Factory factory, int flags){
        this(store, factory, EmptyExtras.INSTANCE);
    }

    public MultiWrapper(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras defaultCreationExtras){
        this.kind = 22;
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        OAuthAction provider = new OAuthAction(store, factory, defaultCreationExtras);
        this.target = provider;
    }

    public MultiWrapper(io.ktor.utils.io.jvm.javaio.h_2 stream){
        this.kind = 26;
        this.target = new CharsetReader(stream, Charsets.DEFAULT);
    }

    public MultiWrapper(float first, float second){
        this.kind = 29;
        this.target = new Offset(first, second, 0.01F);
    }

    /**
     * A null frame gives null. The size comes from the frame dimensions, and only the frame's
     * timestamp is carried into the metadata.
     */
    public static CameraInfo createPreviewState(ImageFrame frame) {
        if (frame == null) {
            return null;
        }
        PassThroughConfig config = PassThroughConfig.EMPTY;
        return new CameraInfo(frame, new Size(frame.getWidth(), frame.getHeight()), new FrameInfo(new FrameMetadata(null, config, frame.getInfo().getTimestamp())));
    }

    /**
     * A null target is a no-op. Flag 0 hides the keyboard without any extra conditions.
     */
    public void hideKeyboard(){
        View view = (View)this.target;
        if(view != null) {
            ((InputMethodManager)view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The insets shrink the size by left + right and top + bottom. For example, a width of 100
     * with left 10 and right 20 becomes 70. The size and translation change only after both
     * results pass the check, so a rejected call leaves the transform untouched.
     */
    public void resizeBy(float left, float top, float right, float bottom){
        FetchSessionsRunnable scope = (FetchSessionsRunnable)this.target;
        Transform transform = scope.getTransform();
        long size = SizeUtils.of(Sizes.width(scope.getSize()) - (right + left), Sizes.height(scope.getSize()) - (bottom + top));
        if(Sizes.width(size) >= 0.0F && Sizes.height(size) >= 0.0F){
            scope.setSize(size);
            transform.translate(left, top);
        } else {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
    }

    public void logMessage(String message){
        Intrinsics.checkNotNullParameter(message, "message");
        ((MessageSink)this.target).log(message);
    }

    /**
     * Always reports the command as unhandled.
     */
    public boolean handleCommand(int action, int virtualViewId, Bundle arguments){
        return false;
    }

    public void addDefinition(Definition definition) {
        Intrinsics.checkNotNullParameter(definition, "definition");
        ViewUtils.consume(((Registry)this.target).register(definition));
    }

    /**
     * Moving the pivot to the origin, scaling, then moving it back keeps the pivot point fixed.
     * Reordering these steps would scale about the origin instead.
     */
    public void scaleAround(float scaleX, float scaleY, long pivot) {
        Transform transform = ((FetchSessionsRunnable)this.target).getTransform();
        transform.translate(Offsets.x(pivot), Offsets.y(pivot));
        transform.scale(scaleX, scaleY);
        transform.translate(-Offsets.x(pivot), -Offsets.y(pivot));
    }

    /**
     * Only text editors or views in edit mode take focus directly. Otherwise the root's current
     * focus is used, with the content view as a fallback. The runnable is posted only if that view
     * has window focus.
     */
    public void requestFocusIfPossible(){
        View view = (View)this.target;
        if(view == null) {
            return;
        }

        View focused;
        if(!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focused = view;
        }

        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }

        if(focused != null && focused.hasWindowFocus()) {
            focused.post(new FocusRunnable(29, focused));
        }
    }

    public void translateBy(float dx, float dy) {
        ((FetchSessionsRunnable)this.target).getTransform().translate(dx, dy);
    }

    @Override
    public PendingResult convertValue(Object input) {
        return Futures.immediate(((Transformer)this.target).transform(input));
    }

    @Override
    public int getWidth() {
        return ((ProxyDelegate)this.target).getWidth();
    }

    @Override
    public int getHeight() {
        return ((ProxyDelegate)this.target).getHeight();
    }

    @Override
    public void close() {
        ((ProxyDelegate)this.target).close();
    }

    /**
     * Builds the parameters from the builder's current state on each call.
     */
    @Override
    public Set getEntries(){
        return ((ParameterSet)ParametersUtils.build((ParametersBuilder)this.target)).entries();
    }

    /**
     * The name is encoded before lookup and each value is decoded. A missing name returns null,
     * not an empty list.
     */
    @Override
    public List getHeaderValues(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String encodedName = UrlCodec.encode(name, false);
        Iterable values = ((ParametersBuilder)this.target).getHeaderValues(encodedName);
        ArrayList result;
        if(values != null){
            result = new ArrayList<>(IterableUtils.sizeOrDefault(values, 10));
            for(String value : (Iterable<String>)values) {
                result.add(UrlCodec.decode(value, 0, 0, true, 11));
            }
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Surface setup must run on the main thread. Calls from other threads repost themselves to the
     * main executor and return.
     */
    @Override
    public void provideSurface(SurfaceRequest request) {
        if (!Threads.isMainThread()) {
            MainExecutor.of(((Host)this.target).getContext()).execute(new JsEvaluator(this, 21, request));
            return;
        }
        Logger.debug("PreviewView", "Surface requested by Preview.");
        ConnectAction camera = request.camera;
        ((Host)this.target).cameraInfo = camera.getInfo();
        RectHolder rectHolder = ((Host)this.target).rectHolder;
        Rect cropRect = camera.getSensor().getCropRect();
        new Rational(cropRect.width(), cropRect.height());
        // Lock on rectHolder so readers on other threads never see a partly updated crop rect.
        synchronized(rectHolder) {
            rectHolder.rect = cropRect;
        }

        request.setListener(MainExecutor.of(((Host)this.target).getContext()), new ActionRunnable(this, camera, request, 5));
        Host host = (Host)this.target;
        Mode currentMode = host.mode;
        Focus focus = host.focus;
        // An existing SurfaceMode is kept unless this request needs texture mode. Any other mode
        // is always replaced.
        if(!(currentMode instanceof SurfaceMode) || Host.useTextureMode(request, focus)) {
            Mode newMode;
            if(Host.useTextureMode(request, host.focus)) {
                TextureMode textureMode = new TextureMode(host, host.transform);
                newMode = textureMode;
                textureMode.frameReady = false;
                textureMode.pendingFrame = new AtomicReference<>();
            } else {
                newMode = new SurfaceMode(host, host.transform);
            }
            host.mode = newMode;
        }

        SurfaceHandle observer = new SurfaceHandle(camera.getInfo(), host.streamState, host.mode);
        host.activeObserver.set(observer);
        camera.getState().observe(MainExecutor.of(host.getContext()), observer);
        host.mode.attach(request, new ActionRunnable(this, observer, camera, 6));
        // Checking the child index avoids adding the content view twice when surfaces are
        // requested repeatedly.
        if(host.indexOfChild(host.contentView) == -1) {
            host.addView(host.contentView);
        }
    }

    @Override
    public void addListener(Listener listener, Executor executor) {
        ListenerAdapter adapter = new ListenerAdapter(this, 6, listener);
        ((ProxyDelegate)this.target).addListener(adapter, executor);
    }

    @Override
    public Surface getSurface() {
        return ((ProxyDelegate)this.target).getSurface();
    }

    /**
     * The completer may be attached only once. A second call fails the precondition before
     * anything is overwritten.
     */
    @Override
    public Object setFutureResult(Result completer){
        String description;
        StringBuilder builder;
        switch(this.kind){
            case 5:
                ChainFuture chain = (ChainFuture)this.target;
                Preconditions.check("The result can only set once!", chain.completer == null);
                chain.completer = completer;
                builder = new StringBuilder("FutureChain[");
                builder.append(chain);
                builder.append(']');
                description = builder.toString();
                break;
            default:
                ListFuture list = (ListFuture)this.target;
                Preconditions.check("The result can only set once!", list.completer == null);
                list.completer = completer;
                builder = new StringBuilder("ListFuture[");
                builder.append(this);
                builder.append(']');
                description = builder.toString();
        }

        return description;
    }

    /**
     * Names and values are both encoded before storing. Values pass true as the second argument
     * and names pass false, and getHeaderValues and names decode accordingly.
     */
    @Override
    public void setValues(String name, List values){
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(values, "values");
        String encodedName = UrlCodec.encode(name, false);
        ArrayList encodedValues = new ArrayList<>(IterableUtils.sizeOrDefault(values, 10));
        for(String value : (List<String>)values) {
            Intrinsics.checkNotNullParameter(value, "<this>");
            encodedValues.add(UrlCodec.encode(value, true));
        }

        ((ParametersBuilder)this.target).setValues(encodedName, encodedValues);
    }

    @Override
    public ImageFrame getSurfaceRequest(){
        return createPreviewState(((ProxyDelegate)this.target).getSurfaceRequest());
    }

    @Override
    public void onError(Throwable error){
        Logger.error("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
    }

    @Override
    public int getMinimum(){
        return ((ProxyDelegate)this.target).getMinimum();
    }

    @Override
    public int getMaximum(){
        return ((ProxyDelegate)this.target).getMaximum();
    }

    /**
     * Keys are decoded before being collected into a set, so keys that decode to the same string
     * appear once.
     */
    @Override
    public Set names() {
        Iterable keys = (Iterable)((Map)((ParametersBuilder)this.target).entriesMap).keySet();
        ArrayList decoded = new ArrayList<>(IterableUtils.sizeOrDefault(keys, 10));
        for(String key : (Iterable<String>)keys) {
            decoded.add(UrlCodec.decode(key, 0, 0, false, 15));
        }

        return CollectionUtils.toSet(decoded);
    }

    /**
     * Kind 2 prunes events. Every other kind reschedules uploads.
     */
    @Override
    public Object runDatabaseTask(){
        switch(this.kind){
            case 2: {
                EventStore store = (EventStore)this.target;
                // Events strictly older than maxAgeMs before the current clock time are deleted.
                // For example, a time of 10000 and a maxAgeMs of 3000 delete timestamps below
                // 7000.
                long cutoff = store.clock.getTime() - store.config.maxAgeMs;
                SQLiteDatabase database = store.getDatabase();
                // The transaction commits only if delete returns normally. endTransaction in
                // finally rolls back on failure.
                database.beginTransaction();
                int deleted;
                try {
                    deleted = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return deleted;
            }
            default: {
                Uploader uploader = (Uploader)this.target;
                SQLiteDatabase database = ((EventStore)uploader.store).getDatabase();
                database.beginTransaction();
                Iterable contexts;
                try {
                    // The join keeps only transport contexts that still have at least one event,
                    // and distinct stops a context with many events from being listed more than
                    // once.
                    contexts = (List)EventStore.mapCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), RowMappers.TRANSPORT_CONTEXTS);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                // Scheduling happens after the read transaction has ended, so scheduler work never
                // runs inside it.
                for(TransportContext context : (Iterable<TransportContext>)contexts) {
                    uploader.scheduler.schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public ImageFrame getPreviewState(){
        return createPreviewState(((ProxyDelegate)this.target).getPreviewState());
    }

    @Override
    public boolean acceptsType(ContentType contentType){
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return contentType.match((ContentType)this.target);
    }

    /**
     * Checked exceptions from the binder call are rethrown unchecked through rethrow, so this
     * method needs no throws clause.
     */
    @Override
    public void sendTransaction(Object client, Object taskSource){
        try {
            com.google.android.gms.common.internal.a_2 gmsClient = (LoggingClient)client;
            TaskSource source = (TaskSource)taskSource;
            ServiceProxy service = (LoggingService)gmsClient.q();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(service.descriptor);
            Parcels.write(data, (TelemetryRecord)this.target);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call doesn't
                // wait for the remote side.
                service.remote.transact(1, data, null, 1);
            } finally {
                // The parcel is recycled even if transact throws.
                data.recycle();
            }

            // The task is completed only after transact returns without throwing.
            source.task.setResult(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void emit(Object value){
        ((Sink)this.target).accept(value);
    }

    @Override
    public void flush(){
        ((ProxyDelegate)this.target).flush();
    }

    public void onResultReady(int virtualViewId, Fragment info, String key, Bundle arguments){
    }

    /**
     * Always returns null.
     */
    public Fragment getFragment(int virtualViewId){
        return null;
    }

    public Fragment getChildFragment(){
        return null;
    }

    /**
     * The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the Kotlin
     * qualified name. A primitive array uses its component's mapped name plus "Array", and other
     * arrays use "kotlin.Array". Non-array classes use the mapped name, falling back to the
     * canonical name.
     */
    public ViewModel getViewModel(KClassRef modelClass) {
        Class jClass = modelClass.jClass;
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        boolean anonymousClass = jClass.isAnonymousClass();
        String qualifiedName = null;
        if(!anonymousClass && !jClass.isLocalClass()) {
            boolean array = jClass.isArray();
            HashMap names = KClassRef.FQ_NAMES;
            if(array){
                Class componentType = jClass.getComponentType();
                if(componentType.isPrimitive()){
                    String primitiveName = (String)names.get(componentType.getName());
                    if(primitiveName != null){
                        qualifiedName = primitiveName.concat("Array");
                    }
                }
                if(qualifiedName == null){
                    qualifiedName = "kotlin.Array";
                }
            } else {
                qualifiedName = (String)names.get(jClass.getName());
                if(qualifiedName == null){
                    qualifiedName = jClass.getCanonicalName();
                }
            }
        }

        // Local and anonymous classes leave the name null, so they are rejected before any lookup.
        if(qualifiedName == null){
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName);
        return ((OAuthAction)this.target).get(modelClass, key);
    }

    /**
     * Returns null when either the descriptor or the key has no cached entry.
     */
    public Object lookupCached(Descriptor descriptor, SchemaKey key){
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map cache = (Map)((ConcurrentHashMap)this.target).get(descriptor);
        Object fallback = null;
        Object value;
        if(cache != null){
            value = cache.get(key);
        } else {
            value = null;
        }

        return value != null ? value : fallback;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
