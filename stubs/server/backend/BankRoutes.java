package backend;

/**
 * Stand-in back-end: endpoints of the area for bank to saving and saving to bank (M2).
 * Register them here with s.post(path, needsBearerToken, handler) / s.get(...); see BackendServer.
 */
final class BankRoutes {

    private BankRoutes() {
    }

    static void register(BackendServer s) {
    }
}
