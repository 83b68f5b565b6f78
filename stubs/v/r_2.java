/*
 * Plain stand-in for CameraX's camera2 camera under its obfuscated name (the served one can't be
 * built from outside its package): the camera the factory opens, kept with what it was opened with.
 * Nothing in the tree calls its members.
 */
package v;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Only keeps its arguments; CameraX's Camera2CameraImpl also builds its camera control and capture
 * session when made.
 */
public final class r_2 {
    public final w.s_2 cameraManager;
    public final String cameraId;
    public final t_2 cameraInfo;
    public final A.a_2 coordinator;
    public final E.u_2 stateRegistry;
    public final Executor executor;
    public final Handler handler;
    public final U_2 displayInfoManager;

    public r_2(w.s_2 cameraManager, String cameraId, t_2 cameraInfo, A.a_2 coordinator,
               E.u_2 stateRegistry, Executor executor, Handler handler, U_2 displayInfoManager) {
        this.cameraManager = cameraManager;
        this.cameraId = cameraId;
        this.cameraInfo = cameraInfo;
        this.coordinator = coordinator;
        this.stateRegistry = stateRegistry;
        this.executor = executor;
        this.handler = handler;
        this.displayInfoManager = displayInfoManager;
    }
}
