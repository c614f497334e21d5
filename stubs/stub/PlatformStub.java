/*
 * Stand-in for the organisation platform's HTTP server, which can't be had here. It is not the
 * real server: it keeps every record in memory, serves the paths this library calls, and computes
 * each answer from what was sent and from the seed data below. main() serves until stopped;
 * start() serves in the background for tests. It listens on the port of base.url in
 * open-platform.properties, the same file the library reads.
 */
package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import im.qingtui.qbee.open.platfrom.base.common.utils.ConfigUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class PlatformStub {

    private static final String OPEN = URI.create(ConfigUtils.getValue("open.url")).getPath();
    private static final String TEAM = URI.create(ConfigUtils.getValue("base.url")).getPath() + "/api/op/team";
    private static final AtomicLong SEQUENCE = new AtomicLong();
    private static final AtomicLong SERVED = new AtomicLong();
    private static final Set<String> TOKENS = new HashSet<>();

    private static final Map<String, JSONObject> DIMENSIONS = new LinkedHashMap<>();
    private static final Map<String, JSONObject> ORGS = new LinkedHashMap<>();
    private static final Map<String, JSONObject> POSITIONS = new LinkedHashMap<>();
    private static final Map<String, JSONObject> EMPLOYEES = new LinkedHashMap<>();
    private static final Map<String, JSONObject> EMPLOYEE_ORGS = new LinkedHashMap<>();
    private static final Map<String, JSONObject> EMPLOYEE_POSITIONS = new LinkedHashMap<>();
    private static final Map<String, JSONObject> TAKE_OFFICES = new LinkedHashMap<>();
    private static final Map<String, JSONObject> ROLES = new LinkedHashMap<>();
    private static final Map<String, JSONObject> MENUS = new LinkedHashMap<>();
    private static final Map<String, JSONObject> NODES = new LinkedHashMap<>();
    private static final Map<String, JSONObject> DUTIES = new LinkedHashMap<>();
    private static final Map<String, JSONObject> DUTY_LEVELS = new LinkedHashMap<>();
    private static final Map<String, JSONObject> POSITION_LEVELS = new LinkedHashMap<>();

    static {
        // Seed data: what no service method can create.
        seed(MENUS, "{id:'menu-org', code:'org', name:'Organisation'}");
        seed(MENUS, "{id:'menu-emp', code:'employee', name:'Employees'}");
        seed(NODES, "{id:'node-org-view', code:'org:view', name:'View orgs', menuId:'menu-org'}");
        seed(NODES, "{id:'node-org-edit', code:'org:edit', name:'Edit orgs', menuId:'menu-org'}");
        seed(NODES, "{id:'node-emp-view', code:'employee:view', name:'View employees', menuId:'menu-emp'}");
        seed(NODES, "{id:'node-emp-edit', code:'employee:edit', name:'Edit employees', menuId:'menu-emp'}");
        seed(ROLES, "{id:'role-admin', code:'admin', name:'Administrator',"
                + " nodeIds:['node-org-view','node-org-edit','node-emp-view','node-emp-edit']}");
        seed(ROLES, "{id:'role-viewer', code:'viewer', name:'Viewer', nodeIds:['node-org-view','node-emp-view']}");
        seed(EMPLOYEES, "{id:'emp-admin', name:'Seed Admin', code:'seed-admin', employeeNo:'S001', userId:'user-admin',"
                + " status:1, roleIds:['role-admin','role-viewer'], attributes:{}}");
        seed(EMPLOYEES, "{id:'emp-viewer', name:'Seed Viewer', code:'seed-viewer', employeeNo:'S002', userId:'user-viewer',"
                + " status:1, roleIds:['role-viewer'], attributes:{}}");
        seed(DUTIES, "{id:'duty-eng', name:'Engineer'}");
        seed(DUTY_LEVELS, "{id:'duty-level-junior', name:'Junior', dutyId:'duty-eng'}");
        seed(DUTY_LEVELS, "{id:'duty-level-senior', name:'Senior', dutyId:'duty-eng'}");
        seed(POSITION_LEVELS, "{id:'level-1', name:'P1', sequence:1}");
        seed(POSITION_LEVELS, "{id:'level-2', name:'P2', sequence:2}");
        seed(POSITION_LEVELS, "{id:'level-3', name:'P3', sequence:3}");
    }

    private static final String[] EMPLOYEE_BASE = {"id", "name", "profile", "employeeNo"};
    private static final String[] EMPLOYEE_USER = {"id", "name", "userId"};

    private static HttpServer server;

    /** An error answer: its code and message go into the reply. */
    private static class Failure extends RuntimeException {
        private final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("platform stub serving on " + ConfigUtils.getValue("base.url"));
    }

    /** Starts serving in the background, once per JVM. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1",
                URI.create(ConfigUtils.getValue("base.url")).getPort()), 0);
        server.createContext("/", PlatformStub::handle);
        server.start();
    }

    /** How many requests have been answered, so that a caller can tell whether one was sent. */
    public static long served() {
        return SERVED.get();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        SERVED.incrementAndGet();
        JSONObject reply = new JSONObject();
        try {
            JSONObject param = params(exchange);
            String path = exchange.getRequestURI().getPath();
            String route = exchange.getRequestMethod() + " " + (path.startsWith(TEAM)
                    ? "team" + path.substring(TEAM.length()) : path.startsWith(OPEN)
                    ? "open" + path.substring(OPEN.length()) : path);
            synchronized (PlatformStub.class) {
                if (!"GET open/token".equals(route)
                        && !TOKENS.contains(exchange.getRequestHeaders().getFirst("token"))) {
                    reply.put("code", 401);
                    reply.put("message", "token missing or unknown");
                } else {
                    reply.put("data", answer(route, param));
                    reply.put("code", 0);
                    reply.put("message", "success");
                }
            }
        } catch (Failure e) {
            reply.put("code", e.code);
            reply.put("message", e.getMessage());
        } catch (RuntimeException e) {
            reply.put("code", 400);
            reply.put("message", String.valueOf(e));
        }
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query string, form body and JSON body, merged into one object. */
    private static JSONObject params(HttpExchange exchange) throws IOException {
        JSONObject param = new JSONObject();
        String body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json")) {
            param.putAll(JSON.parseObject(body));
            body = null;
        }
        for (String text : new String[] {exchange.getRequestURI().getRawQuery(), body}) {
            if (text == null || text.isEmpty()) {
                continue;
            }
            for (String pair : text.split("&")) {
                int at = pair.indexOf('=');
                param.put(decode(at < 0 ? pair : pair.substring(0, at)), at < 0 ? "" : decode(pair.substring(at + 1)));
            }
        }
        return param;
    }

    private static Object answer(String route, JSONObject p) {
        switch (route) {
            case "GET open/token":
                if (!Objects.equals(p.getString("appId"), ConfigUtils.getValue("app.id"))
                        || !Objects.equals(p.getString("appSecret"), ConfigUtils.getValue("app.secret"))) {
                    throw new Failure(403, "app id or secret is wrong");
                }
                String token = UUID.randomUUID().toString();
                TOKENS.add(token);
                return new JSONObject().fluentPut("token", token).fluentPut("expiresIn", 7200);

            // ---------------- dimensions ----------------
            case "GET team/dimension/list":
                return list(DIMENSIONS.values());
            case "POST team/dimension":
                return id(put(DIMENSIONS, "dim", pick(p, "name", "code")));
            case "PUT team/dimension":
                need(DIMENSIONS, p.getString("id")).putAll(pick(p, "name", "code"));
                return null;
            case "DELETE team/dimension":
                DIMENSIONS.remove(need(DIMENSIONS, p.getString("id")).getString("id"));
                return null;
            case "GET team/dimension":
                return need(DIMENSIONS, p.getString("id"));
            case "GET team/dimension/condition/code":
                return only(filter(DIMENSIONS.values(), "code", p.getString("code")), "code " + p.getString("code"));
            case "GET team/dimension/tree/condition/id":
                need(DIMENSIONS, p.getString("id"));
                return list(trees(p.getString("id")));

            // ---------------- orgs ----------------
            case "POST open/team/org":
                return id(createOrg(p));
            case "POST open/team/org/batch":
                for (JSONObject org : p.getJSONArray("orgList").toJavaList(JSONObject.class)) {
                    createOrg(org);
                }
                return null;
            case "PUT open/team/org":
                need(ORGS, p.getString("id")).putAll(pick(p, "name", "code"));
                return null;
            case "DELETE open/team/org":
                ORGS.remove(need(ORGS, p.getString("id")).getString("id"));
                return null;
            case "GET open/team/org":
                return need(ORGS, p.getString("id"));
            case "GET open/team/org/children":
                return list(filter(ORGS.values(), "parentId", need(ORGS, p.getString("parentId")).getString("id")));
            case "GET open/team/org/tree":
                return list(trees(null));
            case "GET open/team/dimension/tree/node/info":
                List<JSONObject> onPath = new ArrayList<>();
                for (String id : strings(p, "orgIdList")) {
                    onPath.add(pick(need(ORGS, id), "id", "name", "code"));
                }
                return list(onPath);
            case "GET open/team/org/condition/code":
                return list(filter(ORGS.values(), "code", strings(p, "orgCodeList")));
            case "GET open/team/org/condition/name":
                return list(named(ORGS.values(), p.getString("orgName")));

            case "GET open/team/org/employee":
                need(ORGS, p.getString("orgId"));
                return page(employeesOf(filter(linksOf(EMPLOYEE_ORGS, null, "orgId", p.getString("orgId")), "master", 1)),
                        p, EMPLOYEE_BASE);
            case "GET open/team/org/employee/all":
                need(ORGS, p.getString("orgId"));
                return page(employeesOf(linksOf(EMPLOYEE_ORGS, null, "orgId", p.getString("orgId"))), p, EMPLOYEE_BASE);

            // ---------------- employees ----------------
            case "POST open/team/employee":
            case "POST open/team/employee/register":
                return createEmployee(p);
            case "POST team/employee/batch":
                for (JSONObject employee : p.getJSONArray("employeeList").toJavaList(JSONObject.class)) {
                    createEmployee(employee);
                }
                return null;
            case "GET team/employee/batch":
                List<JSONObject> byIds = new ArrayList<>();
                for (String id : strings(p, "employeeIdList")) {
                    byIds.add(pick(need(EMPLOYEES, id), EMPLOYEE_USER));
                }
                return list(byIds);
            case "PUT open/team/employee":
                need(EMPLOYEES, p.getString("id")).putAll(pick(p, "name", "employeeNo", "profile"));
                return null;
            case "GET open/team/employee":
                return employeeInfo(need(EMPLOYEES, p.getString("id")));
            case "PUT team/employee/status":
                need(EMPLOYEES, p.getString("id")).put("status", p.getInteger("status"));
                return null;
            case "GET team/employee/condition/employee":
                return employeeInfo(only(filter(EMPLOYEES.values(), "employeeNo", p.getString("employeeNo")),
                        "employee number " + p.getString("employeeNo")));
            case "GET team/party/employee":
                return page(filter(EMPLOYEES.values(), "status", 1), p, EMPLOYEE_BASE);
            case "GET open/team/employee/condition/code":
                return list(picks(filter(EMPLOYEES.values(), "code", strings(p, "employeeCodeList")), EMPLOYEE_BASE));
            case "GET open/team/employee/list/userid":
                return list(picks(filter(EMPLOYEES.values(), "userId", strings(p, "userIdList")), EMPLOYEE_USER));
            case "GET open/team/employee/page/name":
                return page(EMPLOYEES.values(), p, EMPLOYEE_USER);

            // ---------------- roles, permissions and attributes ----------------
            case "GET team/employee/role":
                return list(picks(filter(ROLES.values(), "id", need(EMPLOYEES, p.getString("id")).getJSONArray("roleIds")),
                        "id", "name", "code"));
            case "GET open/team/employee/auth/list":
                return list(picks(filter(NODES.values(), "id", heldNodes(p.getString("employeeId"))), "id", "name", "code"));
            case "GET open/team/employee/page/role":
                Set<Object> roleIds = new HashSet<Object>(strings(p, "roleIdList"));
                for (JSONObject role : filter(ROLES.values(), "code", strings(p, "roleCodeList"))) {
                    roleIds.add(role.getString("id"));
                }
                List<JSONObject> holders = new ArrayList<>();
                for (JSONObject employee : EMPLOYEES.values()) {
                    if (!Collections.disjoint(roleIds, employee.getJSONArray("roleIds"))) {
                        holders.add(employee);
                    }
                }
                return page(holders, p, EMPLOYEE_USER);
            case "GET open/team/employee/list/attribute":
                List<JSONObject> attributes = new ArrayList<>();
                for (Map.Entry<String, Object> attribute
                        : need(EMPLOYEES, p.getString("id")).getJSONObject("attributes").entrySet()) {
                    attributes.add(new JSONObject(true).fluentPut("name", attribute.getKey())
                            .fluentPut("value", attribute.getValue()));
                }
                return list(attributes);
            case "PUT open/team/employee/attribute":
                need(EMPLOYEES, p.getString("employeeId")).getJSONObject("attributes")
                        .putAll(JSON.parseObject(p.getString("attributeMap")));
                return null;

            // ---------------- take-office records ----------------
            case "POST open/team/employee/take/office":
                need(EMPLOYEES, p.getString("employeeId"));
                List<String> added = new ArrayList<>();
                for (JSONObject item : p.getJSONArray("takeOfficeList").toJavaList(JSONObject.class)) {
                    String id = "office" + SEQUENCE.incrementAndGet();
                    TAKE_OFFICES.put(id, takeOffice(new JSONObject().fluentPut("takeOfficeId", id)
                            .fluentPut("employeeId", p.getString("employeeId")), item));
                    added.add(id);
                }
                return list(added);
            case "PUT open/team/employee/take/office":
                for (JSONObject item : p.getJSONArray("takeOfficeList").toJavaList(JSONObject.class)) {
                    takeOffice(need(TAKE_OFFICES, item.getString("takeOfficeId")), item);
                }
                return null;
            case "DELETE open/team/employee/take/office":
                TAKE_OFFICES.remove(need(TAKE_OFFICES, p.getString("takeOfficeId")).getString("takeOfficeId"));
                return null;
            case "GET open/team/employee/take/office":
                List<JSONObject> offices = new ArrayList<>();
                for (JSONObject office : linksOf(TAKE_OFFICES, p.getString("employeeId"), null, null)) {
                    List<JSONObject> orgPath = new ArrayList<>();
                    JSONObject org = ORGS.get(office.getString("orgId"));
                    for (String id : org == null ? new String[0] : org.getString("path").split("/")) {
                        orgPath.add(pick(ORGS.get(id), "id", "name"));
                    }
                    offices.add(pick(office, "takeOfficeId", "masterOrg")
                            .fluentPut("takeOfficeStartTime", office.get("takeOfficeTime"))
                            .fluentPut("duty", ref(DUTIES, office.getString("dutyId")))
                            .fluentPut("dutyLevel", ref(DUTY_LEVELS, office.getString("dutyLevelId")))
                            .fluentPut("position", ref(POSITIONS, office.getString("positionId")))
                            .fluentPut("positionLevel", ref(POSITION_LEVELS, office.getString("positionLevelId")))
                            .fluentPut("orgPathList", orgPath));
                }
                return list(offices);

            // ---------------- permission nodes ----------------
            case "GET team/employee/node/list":
                need(MENUS, p.getString("menuId"));
                return list(heldMenuNodes(p.getString("employeeId"), p.getString("menuId")));
            case "GET team/employee/node/list/condition/code":
                return list(heldMenuNodes(p.getString("employeeId"),
                        ids(filter(MENUS.values(), "code", strings(p, "menuCodeList")))));
            case "GET team/menu/auth/list":
                return list(filter(NODES.values(), "menuId", need(MENUS, p.getString("menuId")).getString("id")));
            case "GET team/menu/auth/list/condition/code":
                return list(filter(NODES.values(), "menuId", only(filter(MENUS.values(), "code", p.getString("menuCode")),
                        "menu code " + p.getString("menuCode")).getString("id")));

            // ---------------- employee links ----------------
            case "GET team/employee/org":
                List<JSONObject> orgInfos = new ArrayList<>();
                for (JSONObject link : linksOf(EMPLOYEE_ORGS, p.getString("id"), null, null)) {
                    orgInfos.add(pick(link, "master", "responsible").fluentPut("id", link.getString("orgId"))
                            .fluentPut("dimensionId", ORGS.get(link.getString("orgId")).getString("dimensionId")));
                }
                return list(orgInfos);
            case "POST team/employee/org":
                EMPLOYEE_ORGS.values().removeAll(linksOf(EMPLOYEE_ORGS, p.getString("employeeId"), "orgId", p.getString("orgId")));
                need(ORGS, p.getString("orgId"));
                put(EMPLOYEE_ORGS, "link", pick(p, "employeeId", "orgId"));
                // falls through: the new link takes the flags that were sent
            case "PUT team/employee/org/status":
                JSONObject orgLink = only(linksOf(EMPLOYEE_ORGS, p.getString("employeeId"), "orgId", p.getString("orgId")),
                        "org link");
                for (String flag : new String[] {"master", "responsible"}) {
                    if (p.containsKey(flag)) {
                        orgLink.put(flag, p.getInteger(flag));
                    }
                }
                return null;
            case "DELETE team/employee/org":
                EMPLOYEE_ORGS.values().remove(only(
                        linksOf(EMPLOYEE_ORGS, p.getString("employeeId"), "orgId", p.getString("orgId")), "org link"));
                return null;
            case "GET open/team/employee/dimension/org":
                List<JSONObject> orgs = new ArrayList<>();
                for (JSONObject link : inDimension(linksOf(EMPLOYEE_ORGS, p.getString("employeeId"), null, null), p)) {
                    orgs.add(pick(ORGS.get(link.getString("orgId")), "id", "name"));
                }
                return list(orgs);
            case "GET team/dimension/employee":
                return page(employeesOf(inDimension(EMPLOYEE_ORGS.values(), p)), p, EMPLOYEE_BASE);
            case "GET team/employee/position":
                List<JSONObject> positions = new ArrayList<>();
                for (JSONObject link : linksOf(EMPLOYEE_POSITIONS, p.getString("id"), null, null)) {
                    positions.add(pick(POSITIONS.get(link.getString("positionId")), "id", "name", "code"));
                }
                return list(positions);
            case "POST team/employee/position":
                need(POSITIONS, p.getString("positionId"));
                if (linksOf(EMPLOYEE_POSITIONS, p.getString("employeeId"), "positionId", p.getString("positionId")).isEmpty()) {
                    put(EMPLOYEE_POSITIONS, "link", pick(p, "employeeId", "positionId"))
                            .put("gmtCreate", System.currentTimeMillis());
                }
                return null;
            case "DELETE team/employee/position":
                EMPLOYEE_POSITIONS.values().remove(only(linksOf(EMPLOYEE_POSITIONS, p.getString("employeeId"),
                        "positionId", p.getString("positionId")), "position link"));
                return null;
            case "GET open/team/employee/position/join":
                List<JSONObject> joined = linksOf(EMPLOYEE_POSITIONS, p.getString("employeeId"), "positionId",
                        p.getString("positionId"));
                return joined.isEmpty() ? null : joined.get(0);
            case "GET team/position/employee":
                need(POSITIONS, p.getString("positionId"));
                return page(employeesOf(linksOf(EMPLOYEE_POSITIONS, null, "positionId", p.getString("positionId"))),
                        p, EMPLOYEE_BASE);

            // ---------------- positions ----------------
            case "GET team/position/list":
                return page(POSITIONS.values(), p);
            case "GET team/position/list/by/orgid":
                return page(filter(POSITIONS.values(), "orgId", p.getString("orgId")), p);
            case "POST team/position":
                return id(put(POSITIONS, "pos", position(new JSONObject(), p)));
            case "PUT team/position":
                position(need(POSITIONS, p.getString("id")), p);
                return null;
            case "GET team/position":
                return need(POSITIONS, p.getString("id"));
            case "GET team/position/condition/code":
                return list(filter(POSITIONS.values(), "code", strings(p, "positionCodeList")));
            case "PUT open/team/position/post/level":
                need(POSITIONS, p.getString("positionId"))
                        .put("positionLevelId", need(POSITION_LEVELS, p.getString("positionLevelId")).getString("id"));
                return null;
            case "GET open/team/position/post/level/condition/sequence":
                return pick(only(filter(POSITION_LEVELS.values(), "sequence", p.getInteger("sequence")),
                        "sequence " + p.getString("sequence")), "id", "name");
            default:
                throw new Failure(404, "no path " + route);
        }
    }

    private static JSONObject createOrg(JSONObject p) {
        JSONObject org = pick(p, "name", "code", "parentId", "dimensionId");
        JSONObject parent = org.containsKey("parentId") ? need(ORGS, org.getString("parentId")) : null;
        if (!org.containsKey("dimensionId") && parent != null) {
            org.putAll(pick(parent, "dimensionId"));
        } else if (org.containsKey("dimensionId")) {
            need(DIMENSIONS, org.getString("dimensionId"));
        }
        put(ORGS, "org", org);
        org.put("path", parent == null ? org.getString("id") : parent.getString("path") + "/" + org.getString("id"));
        return org;
    }

    private static JSONObject createEmployee(JSONObject p) {
        JSONObject employee = put(EMPLOYEES, "emp", pick(p, "name", "code", "employeeNo", "profile"));
        employee.put("userId", "user" + SEQUENCE.incrementAndGet());
        employee.put("status", 1);
        employee.put("roleIds", new JSONArray());
        employee.put("attributes", new JSONObject(true));
        return new JSONObject().fluentPut("employeeId", employee.getString("id")).fluentPut("userId", employee.getString("userId"));
    }

    private static JSONObject employeeInfo(JSONObject employee) {
        return pick(employee, "id", "name", "code", "employeeNo", "profile", "userId", "status");
    }

    /**
     * The links of the employee (any when null) whose field holds the value (any when the field is
     * null); 404 for an employee the stub doesn't hold.
     */
    private static List<JSONObject> linksOf(Map<String, JSONObject> links, String employeeId, String field, Object value) {
        List<JSONObject> found = new ArrayList<>(links.values());
        if (employeeId != null) {
            found = filter(found, "employeeId", need(EMPLOYEES, employeeId).getString("id"));
        }
        return field == null ? found : filter(found, field, value);
    }

    /** The org links whose org lies in the dimension with the code dimenCode. */
    private static List<JSONObject> inDimension(Collection<JSONObject> links, JSONObject p) {
        String dimensionId = only(filter(DIMENSIONS.values(), "code", p.getString("dimenCode")),
                "dimension code " + p.getString("dimenCode")).getString("id");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject link : links) {
            if (dimensionId.equals(ORGS.get(link.getString("orgId")).getString("dimensionId"))) {
                found.add(link);
            }
        }
        return found;
    }

    /** The employees of the links, in the order they were created. */
    private static List<JSONObject> employeesOf(List<JSONObject> links) {
        Set<String> ids = new HashSet<>();
        for (JSONObject link : links) {
            ids.add(link.getString("employeeId"));
        }
        return filter(EMPLOYEES.values(), "id", ids);
    }

    /** The ids of the nodes that the employee's roles hold. */
    private static List<String> heldNodes(String employeeId) {
        List<String> held = new ArrayList<>();
        for (JSONObject role : filter(ROLES.values(), "id", need(EMPLOYEES, employeeId).getJSONArray("roleIds"))) {
            held.addAll(role.getJSONArray("nodeIds").toJavaList(String.class));
        }
        return held;
    }

    /** The nodes of the menu (or menus) that the employee's roles hold. */
    private static List<JSONObject> heldMenuNodes(String employeeId, Object menuIds) {
        return filter(filter(NODES.values(), "menuId", menuIds), "id", heldNodes(employeeId));
    }

    /** Sets the take-office fields that were sent; each id they name must exist. */
    private static JSONObject takeOffice(JSONObject office, JSONObject item) {
        office.putAll(pick(item, "dutyId", "dutyLevelId", "masterOrg", "orgId", "positionId", "positionLevelId",
                "takeOfficeTime"));
        ref(DUTIES, office.getString("dutyId"));
        ref(DUTY_LEVELS, office.getString("dutyLevelId"));
        ref(ORGS, office.getString("orgId"));
        ref(POSITIONS, office.getString("positionId"));
        ref(POSITION_LEVELS, office.getString("positionLevelId"));
        return office;
    }

    /** {id, name} of the record with that id; null for a null id, 404 for one the stub doesn't hold. */
    private static JSONObject ref(Map<String, JSONObject> records, String id) {
        return id == null ? null : pick(need(records, id), "id", "name");
    }

    private static List<String> ids(List<JSONObject> records) {
        List<String> ids = new ArrayList<>();
        for (JSONObject record : records) {
            ids.add(record.getString("id"));
        }
        return ids;
    }

    /** Sets the position's fields that were sent; its org must exist. */
    private static JSONObject position(JSONObject position, JSONObject p) {
        position.putAll(pick(p, "name", "code", "orgId"));
        if (p.containsKey("orgId")) {
            need(ORGS, p.getString("orgId"));
        }
        return position;
    }

    /** The orgs as trees, roots first and children nested; only those of a dimension when it is given. */
    private static List<JSONObject> trees(String dimensionId) {
        Map<String, JSONObject> nodes = new LinkedHashMap<>();
        for (JSONObject org : ORGS.values()) {
            if (dimensionId == null || dimensionId.equals(org.getString("dimensionId"))) {
                nodes.put(org.getString("id"), pick(org, "id", "name", "code").fluentPut("children", new JSONArray()));
            }
        }
        List<JSONObject> roots = new ArrayList<>();
        for (JSONObject node : nodes.values()) {
            JSONObject parent = nodes.get(ORGS.get(node.getString("id")).getString("parentId"));
            if (parent == null) {
                roots.add(node);
            } else {
                parent.getJSONArray("children").add(node);
            }
        }
        return roots;
    }

    // ---------------- helpers ----------------

    private static void seed(Map<String, JSONObject> records, String json) {
        JSONObject record = JSON.parseObject(json);
        records.put(record.getString("id"), record);
    }

    private static JSONObject put(Map<String, JSONObject> records, String prefix, JSONObject record) {
        String id = prefix + SEQUENCE.incrementAndGet();
        record.put("id", id);
        records.put(id, record);
        return record;
    }

    private static JSONObject need(Map<String, JSONObject> records, String id) {
        JSONObject record = records.get(id);
        if (record == null) {
            throw new Failure(404, "id " + id + " not found");
        }
        return record;
    }

    /** The named fields that are present, copied into a new object. */
    private static JSONObject pick(JSONObject from, String... fields) {
        JSONObject to = new JSONObject(true);
        for (String field : fields) {
            if (from.get(field) != null) {
                to.put(field, from.get(field));
            }
        }
        return to;
    }

    /** The records whose field holds the value, or one of the values when it is a collection. */
    private static List<JSONObject> filter(Collection<JSONObject> records, String field, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : records) {
            if (value instanceof Collection ? ((Collection<?>) value).contains(record.get(field))
                    : Objects.equals(value, record.get(field))) {
                found.add(record);
            }
        }
        return found;
    }

    /** The records whose name contains the text; all of them when it is null. */
    private static List<JSONObject> named(Collection<JSONObject> records, String text) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : records) {
            if (text == null || record.getString("name").contains(text)) {
                found.add(record);
            }
        }
        return found;
    }

    /** The one record found, or 404 naming what was asked for. */
    private static JSONObject only(List<JSONObject> found, String asked) {
        if (found.isEmpty()) {
            throw new Failure(404, asked + " not found");
        }
        return found.get(0);
    }

    private static List<JSONObject> picks(Collection<JSONObject> records, String... fields) {
        List<JSONObject> picked = new ArrayList<>();
        for (JSONObject record : records) {
            picked.add(pick(record, fields));
        }
        return picked;
    }

    /**
     * The name filter, then one page of pageNo (from 1, default 1) and pageSize (default 20); each
     * record cut to the fields when they are given.
     */
    private static JSONObject page(Collection<JSONObject> records, JSONObject p, String... fields) {
        List<JSONObject> found = named(records, p.getString("name"));
        found = fields.length == 0 ? found : picks(found, fields);
        int size = p.containsKey("pageSize") ? p.getIntValue("pageSize") : 20;
        int from = Math.min(found.size(), ((p.containsKey("pageNo") ? p.getIntValue("pageNo") : 1) - 1) * size);
        return new JSONObject().fluentPut("list", new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))))
                .fluentPut("total", found.size());
    }

    /** A list parameter: JSON text in a query or form, an array in a JSON body; empty when absent. */
    private static List<String> strings(JSONObject p, String key) {
        Object value = p.get(key);
        return value == null ? new ArrayList<String>() : JSON.parseArray(value.toString(), String.class);
    }

    private static JSONObject id(JSONObject record) {
        return new JSONObject().fluentPut("id", record.getString("id"));
    }

    private static JSONObject list(Collection<?> items) {
        return new JSONObject().fluentPut("list", new ArrayList<>(items));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }
}
