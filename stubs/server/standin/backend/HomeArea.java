// Part of the backend stand-in (see BackendServer): the paths of start, home and messages.
package standin.backend;

final class HomeArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
