package backend;

/**
 * Stand-in back-end: endpoints of the area for top-ups, utility bills and internet/TV
 * payments (U1, U2).
 * Register them here with s.post(path, needsBearerToken, handler) / s.get(...); see BackendServer.
 */
final class UtilityRoutes {

    private UtilityRoutes() {
    }

    static void register(BackendServer s) {
    }
}
