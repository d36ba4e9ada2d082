package com.ralsadex.networkapi;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * A stand-in for the app's servers (the account server, the IoT cloud that commands the devices,
 * the shop, points and content backends), which can't be had here: a plain HTTP server on this
 * machine, which the app reaches when the servers' setting (BaseNetworkApi.SERVER) names its url.
 * A call whose path has a file in the data folder (folder/path.json, for GET /v1/a/b the file
 * folder/v1/a/b.json) is answered with that file's body. The account server's sign-in calls
 * (phone and code, password) answer for the given account: an access token signed with the
 * stand-in's own key, which it publishes as the account server's public key. Any other call is
 * answered as a success without data, in the form that the call's response class reads (its code,
 * status and success fields), read from the app's Retrofit services. A call whose answer is a list
 * is answered with an empty list, as a server with nothing to list answers; so is each list field
 * of the response class, under the name Gson reads: a field declared a list, or a data field that
 * the call's type argument makes one, as in {@code ApiResponse2<List<X>>}; a data field whose class
 * holds the list (a page of it) is that class with its lists empty; not where another call on the
 * same path, among those whose query names the request sends, reads those fields otherwise.
 */
public final class ServerStandIn {
    private static final String PUBLIC_KEY = "/auth/common/publicKey";
    private static final String[] SIGN_IN = {"/auth/auth/quickLogin", "/auth/auth/login"};
    /** The success codes the response classes read, tried in this order. */
    private static final String[] CODES = {"200", "0", "1"};

    private final HttpServer server;
    private final File data;
    private final String account;
    private final KeyPair key;
    /** Each service call's path, as a pattern, with the calls on it. */
    private final Map<String, List<Method>> calls = new LinkedHashMap<>();

    private ServerStandIn(File data, String account) throws Exception {
        this.data = data;
        this.account = account;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        key = generator.generateKeyPair();
        readCalls();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts the stand-in on a free port of this machine, for the account id given. */
    public static ServerStandIn start(File data, String account) throws Exception {
        return new ServerStandIn(data, account);
    }

    /** The base url that the servers' setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(data, path + ".json");
        String body;
        if (file.isFile()) {
            body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else if (path.equals(PUBLIC_KEY)) {
            body = Base64.getEncoder().encodeToString(key.getPublic().getEncoded());
        } else if (path.equals(SIGN_IN[0]) || path.equals(SIGN_IN[1])) {
            String token = token();
            body = "{\"code\":\"1\",\"msg\":\"success\",\"accessToken\":\"" + token + "\",\"refreshToken\":\"" + token + "\"}";
        } else {
            body = success(responseTypes(path, exchange.getRequestURI().getRawQuery()));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A token of the account, valid for 30 days, signed as the account server signs (RS256). */
    private String token() {
        long now = System.currentTimeMillis() / 1000;
        String userInfo = "{\\\"accountId\\\":\\\"" + account + "\\\",\\\"isFirstLogin\\\":false}";
        String claims = "{\"iat\":" + now + ",\"exp\":" + (now + 30 * 24 * 3600) + ",\"userInfo\":\"" + userInfo + "\"}";
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String content = encoder.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key.getPrivate());
            signature.update(content.getBytes(StandardCharsets.US_ASCII));
            return content + "." + encoder.encodeToString(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The first form whose success checks all pass for the first call's class; a list answers empty.
     * The first class on the path that has list fields gives them as empty lists, if every call on
     * the path can read them (calls of other services may read the same path otherwise).
     */
    private static String success(List<Type> types) {
        Type type = types.isEmpty() ? null : types.get(0);
        if (raw(type) != null && Collection.class.isAssignableFrom(raw(type))) {
            return "[]";
        }
        String found = types.stream().map(t -> lists(t, true)).filter(l -> !l.isEmpty()).findFirst().orElse("");
        String lists = types.stream().allMatch(t -> reads(t, "{" + found.replaceFirst(",", "") + "}")) ? found : "";
        for (String code : CODES) {
            String body = "{\"code\":\"" + code + "\",\"retCode\":\"0\",\"errorcode\":\"0\",\"status\":\"SUCCESS\","
                    + "\"success\":true,\"message\":\"success\",\"msg\":\"success\"" + lists + "}";
            if (type == null || succeeds(raw(type), body)) {
                return body;
            }
        }
        return success(Collections.emptyList());
    }

    /**
     * The class's list fields as Gson names them, each as an empty list; a field of a type argument that is a list too.
     * At the top, a field whose class holds lists (a page of a list) is that class with its lists empty.
     */
    private static String lists(Type type, boolean top) {
        StringBuilder lists = new StringBuilder();
        for (Class<?> c = raw(type); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Type fieldType = field.getGenericType();
                int argument = Arrays.asList(c.getTypeParameters()).indexOf(fieldType);
                if (argument >= 0 && c == raw(type) && type instanceof ParameterizedType) {
                    fieldType = ((ParameterizedType) type).getActualTypeArguments()[argument];
                }
                SerializedName name = field.getAnnotation(SerializedName.class);
                String key = ",\"" + (name != null ? name.value() : field.getName()) + "\":";
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || raw(fieldType) == null) {
                    continue;
                }
                if (Collection.class.isAssignableFrom(raw(fieldType))) {
                    lists.append(key).append("[]");
                } else if (top && !raw(fieldType).getName().startsWith("java")) {
                    String page = "{" + lists(fieldType, false).replaceFirst(",", "") + "}";
                    if (!page.equals("{}") && reads(fieldType, page)) {
                        lists.append(key).append(page);
                    }
                }
            }
        }
        return lists.toString();
    }

    /** A type's class: a parameterized type's raw class, a wildcard's upper bound's; null for a type variable. */
    private static Class<?> raw(Type type) {
        if (type instanceof WildcardType) {
            return raw(((WildcardType) type).getUpperBounds()[0]);
        }
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : null;
    }

    private static boolean reads(Type type, String body) {
        try {
            new Gson().fromJson(body, type);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static boolean succeeds(Class<?> type, String body) {
        try {
            Object answer = new Gson().fromJson(body, type);
            for (Method check : type.getMethods()) {
                if (check.getReturnType() == boolean.class && check.getParameterCount() == 0
                        && check.getName().toLowerCase().contains("succe") && !(Boolean) check.invoke(answer)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The response types of the calls on the path; of those whose query names the request all sends, if any. */
    private List<Type> responseTypes(String path, String query) {
        String relative = path.substring(1);
        List<String> sent = query == null ? Collections.emptyList() : Arrays.asList(query.replaceAll("=[^&]*", "").split("&"));
        for (Map.Entry<String, List<Method>> call : calls.entrySet()) {
            if (relative.matches(call.getKey())) {
                List<Method> sending = call.getValue().stream()
                        .filter(m -> sent.containsAll(queryNames(m))).collect(Collectors.toList());
                return (sending.isEmpty() ? call.getValue() : sending).stream()
                        .map(ServerStandIn::responseType).collect(Collectors.toList());
            }
        }
        return Collections.emptyList();
    }

    private static List<String> queryNames(Method method) {
        List<String> names = new ArrayList<>();
        for (java.lang.annotation.Annotation[] annotations : method.getParameterAnnotations()) {
            for (java.lang.annotation.Annotation annotation : annotations) {
                if (annotation instanceof retrofit2.http.Query) {
                    names.add(((retrofit2.http.Query) annotation).value());
                }
            }
        }
        return names;
    }

    /**
     * Reads the app's Retrofit services from the class folder that holds this class: each
     * annotated call's path and the type that its answer is read into.
     */
    private void readCalls() throws Exception {
        ClassLoader loader = ServerStandIn.class.getClassLoader();
        String self = ServerStandIn.class.getName().replace('.', '/') + ".class";
        String location = loader.getResource(self).toString();
        if (!location.startsWith("file:")) {
            return;
        }
        Path root = Paths.get(URI.create(location.substring(0, location.length() - self.length())));
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lretrofit2/http/")) {
                    continue;
                }
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                try {
                    Class<?> service = Class.forName(name.substring(0, name.length() - 6), false, loader);
                    if (service.isInterface()) {
                        for (Method method : service.getDeclaredMethods()) {
                            readCall(method);
                        }
                    }
                } catch (ClassNotFoundException | LinkageError | RuntimeException e) {
                    // a library's class whose own dependencies are not here: no service of the app
                }
            }
        }
    }

    private void readCall(Method method) {
        for (java.lang.annotation.Annotation annotation : method.getAnnotations()) {
            String path;
            try {
                path = (String) annotation.annotationType().getMethod(
                        annotation instanceof retrofit2.http.HTTP ? "path" : "value").invoke(annotation);
            } catch (Exception e) {
                continue;
            }
            if (!annotation.annotationType().getName().startsWith("retrofit2.http.") || path == null || path.isEmpty()) {
                continue;
            }
            path = path.replaceFirst("^[a-z]+://[^/]*", "").replaceFirst("^/", "").replaceFirst("\\?.*", "");
            calls.computeIfAbsent(path.replaceAll("\\{[^}]*}", "[^/]+"), p -> new ArrayList<>()).add(method);
        }
    }

    /** The type inside the call's Observable, Single, Call or Response, or a suspend call's result. */
    private static Type responseType(Method method) {
        Type type = method.getGenericReturnType();
        Type[] parameters = method.getGenericParameterTypes();
        if (parameters.length > 0 && parameters[parameters.length - 1] instanceof ParameterizedType
                && ((ParameterizedType) parameters[parameters.length - 1]).getRawType().getTypeName().equals("kotlin.coroutines.Continuation")) {
            type = ((ParameterizedType) parameters[parameters.length - 1]).getActualTypeArguments()[0];
        }
        while (true) {
            if (type instanceof WildcardType) {
                WildcardType wildcard = (WildcardType) type;
                type = wildcard.getLowerBounds().length > 0 ? wildcard.getLowerBounds()[0] : wildcard.getUpperBounds()[0];
            } else if (type instanceof ParameterizedType) {
                Class<?> raw = (Class<?>) ((ParameterizedType) type).getRawType();
                if (!raw.getName().startsWith("io.reactivex") && !raw.getName().startsWith("retrofit2")) {
                    return type;
                }
                type = ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                return type instanceof Class ? type : null;
            }
        }
    }
}
