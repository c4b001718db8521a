// Part of the backend stand-in (see BackendServer): the paths of catalogue, stock, information and assisted orders.
package standin.backend;

final class CatalogueArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
