package backend;

/**
 * Stand-in back-end: endpoints of the area for settings, devices, notices, SMS mode, dashboard
 * and full profile (C2).
 * Register them here with s.post(path, needsBearerToken, handler) / s.get(...); see BackendServer.
 */
final class ShellRoutes {

    private ShellRoutes() {
    }

    static void register(BackendServer s) {
    }
}
