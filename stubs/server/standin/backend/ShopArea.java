// Part of the backend stand-in (see BackendServer): the paths of the parts shop and its orders.
package standin.backend;

final class ShopArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
    }
}
