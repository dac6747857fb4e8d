package backend;

/**
 * Stand-in back-end: endpoints of the area for member-to-member and cooperative transfers, QR,
 * statements (M1).
 * Register them here with s.post(path, needsBearerToken, handler) / s.get(...); see BackendServer.
 */
final class TransferRoutes {

    private TransferRoutes() {
    }

    static void register(BackendServer s) {
    }
}
