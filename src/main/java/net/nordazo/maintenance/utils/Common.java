package net.nordazo.maintenance.utils;

/**
 * The session held in memory: the signed-in role and the token that OkHttpUtils sends.
 * Roles: 3 worker, 4 service network, 5 supplier, 10 service.
 */
public class Common {
    public static int roleId = 0;
    public static String token = "";

    public static void setRoleId(int roleId) {
        Common.roleId = roleId;
    }

    public static void setToken(String token) {
        Common.token = token;
    }
}
