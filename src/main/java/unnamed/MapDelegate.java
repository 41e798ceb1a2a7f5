/*
 * Declares the map controller contract on top of BaseMapDelegate. It covers camera moves and
 * animations, gesture and UI switches, conversions between geographic, map and screen coordinates,
 * GL surface callbacks, location display, and listener registration. Many conversions return void
 * and write their result into a caller-supplied IPoint or FPoint, so the caller allocates that
 * object and reads it after the call. Several zoom, angle and surface methods take an int engine
 * id. Some methods declare RemoteException, so callers must catch or propagate it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.location.Location;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.GLMapState;
import com.autonavi.base.amap.mapcore.FPoint;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 地图控制器
 */

public interface MapDelegate extends BaseMapDelegate {
    boolean isGestureEnabled(int type);

    UiSettingsController getUiSettings();

    CameraPosition getCameraPosition(boolean flag);

    /**
     * Declares RemoteException, like the other location, camera-update and listener methods marked
     * below.
     */
    boolean checkFeature(String name) throws RemoteException;

    MapController getMapController();

    void setPivot(int x, int y, PointF point);

    void setLocationSource(MyLocationSource source);

    float getZoomFactor(int engineId);

    void clearMap();

    GLMapState getGLMapState();

    void setAnchor(int x, int y, ScreenAnchor anchor);

    boolean isLayerEnabled(int layer);

    void startAnimation(CameraCommand update, long duration, MapCallbacks.AnimationCallback callback);

    /**
     * Takes raw style bytes, while setCustomStyle further down takes a style name plus a
     * validation mode; both carry the same allowOfflineCache flag.
     */
    void setCustomStyleData(boolean allowOfflineCache, byte[] styleData);

    void setViewSize(int width, int height);

    void setInertiaEnabled(boolean enabled);

    MapCallbacks.LocationStyle getMyLocationStyle() throws RemoteException;

    void reloadMap();

    float getMaxZoomLevel();

    float getZoomStep(int engineId);

    /**
     * Has the same GL10 and EGLConfig parameters as the platform GLSurfaceView.Renderer callback,
     * plus an engine id; onSurfaceChanged below mirrors the size callback in the same way.
     */
    void onSurfaceCreated(int engineId, GL10 gl, EGLConfig config);

    void setRotateGesturesEnabled(boolean enabled);

    LocationInfo getLocationInfo() throws RemoteException;

    GLMapEngine getGLMapEngine();

    void dispatchTouchEvent(int action, MotionEvent event);

    void applyMapConfig(int engineId, MapStateConfig config);

    void setScaleControlsEnabled(boolean enabled);

    void setMarkerSetting(int engineId, MarkerSetting setting);

    Point getMapCenterPoint();

    void setCameraControllerListener(CameraControllerListener listener);

    com.amap.api.col._3l.j0 getOverlayManager();

    void onSurfaceChanged(int engineId, GL10 gl, int width, int height);

    void setAllGesturesEnabled(boolean enabled);

    boolean isMapLoaded();

    float getZoomMultiplier(int engineId);

    int addBitmapTexture(int resId, Bitmap bitmap);

    void animateToPoint(int x, int y, ScreenAnchor anchor);

    /**
     * Both this and setCameraUpdate take a CameraCommand and may throw RemoteException;
     * startAnimation takes the same command type with a duration and a completion callback.
     */
    void moveCamera(CameraCommand update) throws RemoteException;

    float[] getViewMatrix();

    void requestRender();

    void setCustomStyle(String name, boolean allowOfflineCache, int validationMode);

    float getScaleFactor(int engineId);

    boolean handleTouch(int action, MotionEvent event);

    void setMapTextZIndex(int zIndex);

    void setVisibility(int visibility);

    CameraUpdater getCameraUpdater();

    void setLogoMargin(int x, int y);

    float getMinZoomLevel();

    MapGestureListener getGestureListener();

    void setDisplayOptions(boolean first, boolean second);

    float getCameraDegree(int engineId);

    Context getContext();

    void setMapStateListener(MapStateListener listener) throws RemoteException;

    boolean isStyleLoaded(String styleId);

    /**
     * The result is written into point rather than returned. The integer IPoint is used here,
     * while screenToMap and geoToScreen fill a float FPoint instead.
     */
    void latLonToPoint(double latitude, double longitude, IPoint point);

    void screenToMap(int x, int y, FPoint point);

    void refreshMap();

    View getView();

    void setTouchEnabled(boolean enabled);

    void setZoomAt(int type, float value);

    boolean isRenderingPaused();

    void geoToMapPoint(double latitude, double longitude, IPoint point);

    UiController getUiController();

    void setMapMode(int mode);

    void setZoomControlsEnabled(boolean enabled);

    void stopAnimation();

    void setZoomGesturesEnabled(boolean enabled);

    int getMapMode();

    void screenPointToLatLng(int x, int y, IPoint point);

    boolean onTouchMove(int action, MotionEvent event);

    void setInfoWindowAdapter(InfoWindowProvider adapter);

    void onPause();

    void onResume();

    float getMapAngle(int engineId);

    void setMyLocation(Location location) throws RemoteException;

    void pixelToLatLng(float x, float y, IPoint point);

    void post(Runnable runnable);

    void setCompassEnabled(boolean enabled);

    void setMyLocationListener(MyLocationListener listener) throws RemoteException;

    Rect getViewBounds();

    void recycle();

    int getZoomType();

    void setMyLocationEnabled(boolean enabled);

    void setMapLimit(int type, IPoint point);

    void setBaseMapState(int state);

    String getMapResource(String key);

    void onDestroy();

    int getMarkerId(MarkerItem item);

    void setCameraUpdate(CameraCommand update) throws RemoteException;

    void setBackgroundLayer(int color);

    float getRotationAngle(float angle) throws RemoteException;

    /**
     * Takes a full camera description (center, zoom, tilt, bearing) as arguments instead of
     * reading the controller's current camera.
     */
    LatLngBounds getBoundsFor(LatLng center, float zoom, float tilt, float bearing);

    void setLayerEnabled(int layer, boolean enabled);

    void geoToScreen(double latitude, double longitude, FPoint point);
}
