// Part of the backend stand-in (see BackendServer): the paths of work orders.
package standin.backend;

final class WorkArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
