// Part of the backend stand-in (see BackendServer): the paths of account, money and profile.
package standin.backend;

final class AccountArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
