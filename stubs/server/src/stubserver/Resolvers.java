package stubserver;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLTypeUtil;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import stubserver.BackendServer.ApiException;

/**
 * The backend stand-in's work: one branch per root field the app's operations call, over the
 * {@link Store}, for the user whose session token the request carries; and the per-user values
 * (purchase, like, enrolment, progress) of the records that other fields read.
 */
@SuppressWarnings("unchecked")
final class Resolvers {
    /** Marks a field that is read as stored. */
    static final Object STORED = new Object();
    private static final List<String> STAGES = List.of("INFORMATION", "TESTING", "PLAN", "PAY", "START");

    private final Store store;

    Resolvers(Store store) {
        this.store = store;
    }

    Object root(String field, DataFetchingEnvironment env) {
        synchronized (store) {
            return resolve(field, env);
        }
    }

    private Object resolve(String field, DataFetchingEnvironment env) {
        Map<String, Object> me = user(env);
        switch (field) {
            // Sign-in and the user
            case "login": return login(env);
            case "validateContactNo": return Map.of("isExistingUser", phone(arg(env, "contactNo")) != null);
            case "validateEmail": return Map.of("isExistingUser", find("users", "email", arg(env, "email")) != null);
            case "logout":
                me(env);
                store.closeSession(token(env));
                return map("hasLoggedOut", true);
            case "user": return me(env);
            case "updateUser": return map("user", update(me(env), env));
            case "setPassword": {
                // The identity provider's token names the user (see identity).
                Map<String, Object> user = identity(arg(env, "idToken"));
                if (user == null) throw new ApiException("INVALID_TOKEN", "The token is not valid");
                user.put("password", Objects.requireNonNull(arg(env, "password"), "password"));
                return map("isPasswordUpdated", true);
            }
            case "linkSocialProfile": {
                // A phone number's token links the number; a social account's token ("<provider>-...")
                // links that account, which can sign in with it from then on; the user's own session links nothing.
                String token = Objects.toString(arg(env, "idToken"), "");
                Map<String, Object> user = me(env);
                if (token.isEmpty() || (identity(token) != null && identity(token) != user)) {
                    throw new ApiException("INVALID_TOKEN", "This account belongs to another user");
                }
                if (token.matches("\\+?[0-9 ]{6,}")) {
                    user.put("phoneNumber", token);
                } else if (store.session(token) == null) {
                    String provider = token.contains("-") ? token.substring(0, token.indexOf('-')) : "google";
                    Store.listIn(user, "socialLinks").removeIf(p -> provider.equals(((Map<?, ?>) p).get("provider")));
                    Store.listIn(user, "socialLinks").add(map("provider", provider, "email", user.get("email"), "name", user.get("name")));
                    if (!Store.listIn(user, "idTokens").contains(token)) Store.listIn(user, "idTokens").add(token);
                }
                return map("profileLinked", true);
            }
            case "unlinkSocialProfile":
                return map("profileUnlinked", Store.listIn(me(env), "socialLinks").removeIf(p -> Objects.equals(((Map<?, ?>) p).get("provider"), arg(env, "provider"))));
            case "generateCustomToken": return map("token", store.openSession(me(env), "custom"));
            case "activities": return page(Store.listIn(me(env), "activities"), env);

            // Catalogue
            case "productSearch": return page(search(store.list("products"), env.getArgument("filters"), env), env);
            case "productDetails": {
                Map<String, Object> product = store.get(arg(env, "productId"));
                if (product == null) throw new ApiException("NOT_FOUND", "No such product");
                if (me != null && "course".equals(product.get("type"))) record(me, "Course viewed", product);
                return product;
            }
            case "categories": return store.list("categories");
            case "interests": return store.list("interests");
            case "getMeta": return store.data.get("meta");
            case "getProgramMeta": {
                Map<String, Object> program = store.get(arg(env, "programId"));
                return program != null && program.get("meta") != null ? program.get("meta") : store.data.get("meta");
            }
            case "viewSuggestedLevelForProgram": return suggestedLevel(me, store.get(arg(env, "programId")));
            case "topTeachers": {
                // Sorted by followers as counted from who follows each.
                List<Object> teachers = new ArrayList<>();
                for (Map<String, Object> t : store.list("teachers")) {
                    Map<String, Object> copy = new LinkedHashMap<>(t);
                    copy.put("followers", reactors(t.get("id"), "follow").size());
                    teachers.add(copy);
                }
                Map<String, Object> page = page(sorted(teachers, env), env);
                page.put("totalCount", store.list("teachers").size());
                return page;
            }
            case "instructors": {
                // The filter screen asks with the search's course filters (a category, a price): only
                // those on a teacher's own fields concern teachers.
                List<Object> filters = env.getArgument("filters") == null ? new ArrayList<>() : new ArrayList<>((List<Object>) env.getArgument("filters"));
                filters.removeIf(f -> store.list("teachers").stream().allMatch(t -> values(t, column(f)).isEmpty()));
                List<Object> nodes = new ArrayList<>();
                for (Object teacher : search(store.list("teachers"), filters, env)) nodes.add(map("user", teacher));
                return page(nodes, env);
            }
            case "teacherProfile": {
                Object teacherId = arg(env, "teacherId");
                Map<String, Object> teacher = store.get(teacherId);
                if (teacher == null || !store.list("teachers").contains(teacher)) throw new ApiException("NOT_FOUND", "No such teacher");
                return map("teacher", teacher, "nodes", catalogue(teacherId));
            }
            case "keywordSearch": return page(store.list("keywords"), env);
            case "activeMenu": return store.data.get("menu");
            case "liveClassSearch": return page(filter(store.list("liveClasses"), env), env);
            case "liveClassDetails": {
                // A lesson names its learning unit; the agenda and home name the live class itself.
                Map<String, Object> found = find("liveClasses", "learningUnitId", arg(env, "learningUnitId"));
                if (found == null) found = find("liveClasses", "id", arg(env, "learningUnitId"));
                if (found == null) throw new ApiException("NOT_FOUND", "No live class for this lesson");
                return found;
            }
            case "getLiveClassSession": {
                Map<String, Object> live = store.get(arg(env, "liveClassId"));
                if (live == null) throw new ApiException("NOT_FOUND", "No such live class");
                me(env);
                List<Object> sessions = Store.listIn(live, "sessions");
                return sessions.isEmpty() ? null : sessions.get(0);
            }
            case "logLiveClassExit": {
                Map<String, Object> live = store.get(arg(env, "liveClassId"));
                if (live == null || !store.list("liveClasses").contains(live)) throw new ApiException("NOT_FOUND", "No such live class");
                record(me(env), "Live class left", live);
                return result(true, "Logged");
            }
            case "evaluationPlan": {
                Map<String, Object> plan = store.get(arg(env, "id"));
                if (plan == null) throw new ApiException("NOT_FOUND", "No such quiz");
                return plan;
            }

            // Wishlist, reactions, my courses
            case "wishlist": {
                List<Object> items = new ArrayList<>();
                for (Object id : Store.listIn(me(env), "wishlist")) {
                    items.add(Map.of("id", "wish-" + id, "product", store.get(id)));
                }
                return page(sorted(items, env), env);
            }
            case "deleteWishlists": {
                // A wishlist item's id is "wish-" and its product's id; a product id is taken too.
                List<Object> removed = new ArrayList<>();
                for (Object id : (List<Object>) arg(env, "wishlistIds")) {
                    String productId = id.toString().replaceFirst("^wish-", "");
                    if (Store.listIn(me(env), "wishlist").remove(productId)) removed.add(id);
                }
                if (removed.isEmpty()) throw new ApiException("NOT_FOUND", "Not in the wishlist");
                return Map.of("wishlistIds", removed);
            }
            case "reactOnProduct": case "reactOnUser": case "reactOnComment": {
                Object target = arg(env, field.equals("reactOnProduct") ? "productId" : field.equals("reactOnUser") ? "userId" : "commentId");
                return react(me(env), target, env, field.equals("reactOnProduct"));
            }
            case "courses": {
                List<Object> nodes = new ArrayList<>();
                for (Object id : Store.listIn(me(env), "purchases")) nodes.add(Map.of("id", "my-" + id, "product", store.get(id)));
                return page(sorted(nodes, env), env);
            }
            case "activationCode": {
                Map<String, Object> code = find("activationCodes", "code", arg(env, "input"));
                if (code == null || Boolean.TRUE.equals(code.get("used"))) throw new ApiException("INVALID_CODE", "The activation code is not valid");
                code.put("used", true);
                List<Object> activated = new ArrayList<>();
                for (Object productId : (List<Object>) code.get("productIds")) {
                    purchase(me(env), productId);
                    activated.add(map("id", productId, "product", store.get(productId)));
                }
                return activated;
            }

            // Reviews, comments, materials, progress
            case "reviews": case "entityReviews": {
                List<Object> reviews = filter(store.list("reviews"), Map.of("productId", arg(env, "productId")));
                reviews.removeIf(r -> !matches((Map<String, Object>) r, env.getArgument("filters")));
                return page(reviews, env);
            }
            case "addReview": case "addEntityReview": {
                if (store.get(arg(env, "productId")) == null) throw new ApiException("NOT_FOUND", "No such product");
                Map<String, Object> review = fields(env, "productId", "entityId", "entityType", "rating", "text", "title", "type", "subEntityReviews");
                if (!(review.get("rating") instanceof Number) || ((Number) review.get("rating")).intValue() < 1) throw new ApiException("INVALID_INPUT", "Rate the course first");
                review.put("userId", me(env).get("id"));
                // in the form the app reads: UTC with milliseconds
                review.put("createdAt", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now()));
                store.add("reviews", review);
                return result(true, review.get("id").toString());
            }
            case "editReview": case "editEntityReview": {
                Map<String, Object> review = store.get(arg(env, "reviewId"));
                if (review == null || !Objects.equals(review.get("userId"), me(env).get("id"))) throw new ApiException("NOT_FOUND", "No such review");
                review.putAll(fields(env, "rating", "text", "title", "type", "subEntityReviews"));
                return result(true, review.get("id").toString());
            }
            case "comments": {
                Map<String, Object> where = new LinkedHashMap<>();
                where.put("productId", arg(env, "productId"));
                where.put("parentId", arg(env, "parentId"));
                where.put("type", Objects.toString(arg(env, "type"), "discussion"));
                return page(sorted(filter(store.list("comments"), where), env), env);
            }
            case "addComment": {
                Map<String, Object> comment = fields(env, "productId", "parentId", "text", "title", "type", "attachments");
                comment.put("userId", me(env).get("id"));
                comment.put("status", "active");
                comment.put("createdAt", Instant.now().toString());
                if (comment.get("attachments") instanceof List) {
                    List<Object> media = new ArrayList<>();
                    for (Object a : (List<?>) comment.get("attachments")) media.add(a instanceof Map ? store.get(((Map<?, ?>) a).get("mediaId")) : store.get(a));
                    comment.put("attachments", media);
                }
                return store.add("comments", comment);
            }
            case "productMaterials": {
                Map<String, Object> product = store.get(arg(env, "productId"));
                if (product == null) throw new ApiException("NOT_FOUND", "No such product");
                Map<String, Object> groups = map("images", new ArrayList<>(), "videos", new ArrayList<>(), "files", new ArrayList<>());
                for (Object m : Store.listIn(product, "materials")) {
                    Object type = ((Map<?, ?>) m).get("type");
                    m = new LinkedHashMap<>((Map<?, ?>) m); // the API gives material urls without their scheme ("//host/path")
                    Object link = ((Map<?, ?>) m).get("url");
                    if (!"image".equals(type) && !"video".equals(type) && link != null) { // a file's row shows its duration as its size: its length in bytes
                        byte[] file = store.file(link.toString().substring(link.toString().indexOf("/files/") + 7));
                        ((Map<String, Object>) m).putIfAbsent("duration", file == null ? 0 : file.length);
                    }
                    ((Map<String, Object>) m).computeIfPresent("url", (k, url) -> url.toString().replaceFirst("^https?:", ""));
                    ((List<Object>) groups.get("image".equals(type) ? "images" : "video".equals(type) ? "videos" : "files")).add(m);
                }
                return groups;
            }
            case "updateProgress": {
                Object unitId = arg(env, "learningUnitId");
                if (store.get(unitId) == null) throw new ApiException("NOT_FOUND", "No such lesson");
                Map<String, Object> progress = Store.mapIn(Store.mapIn(me(env), "progress"), unitId.toString());
                progress.putAll(fields(env, "completedDuration", "result", "evaluatedScore"));
                progress.putIfAbsent("isCompleted", true);
                progress.putIfAbsent("completedDuration", store.get(unitId).get("duration"));
                progress.put("id", unitId);
                progress.put("learningPlanId", arg(env, "learningPlanId"));
                progress.put("productId", arg(env, "productId"));
                return progress;
            }

            // Enrolment and quizzes
            case "enroll": {
                Map<String, Object> enrollment = enrollment(me(env), arg(env, "productId"), true);
                advance(enrollment, "INFORMATION");
                return withEnrollment(enrollment);
            }
            case "getEnrollment": return enrollment(me(env), arg(env, "productId"), false);
            case "getEnrollProcess": {
                Map<String, Object> product = store.get(arg(env, "productId"));
                return product == null ? null : product.get("enrollProcess");
            }
            case "updateInformationStage": {
                Map<String, Object> enrollment = enrollment(me(env), arg(env, "productId"), false);
                Map<String, Object> information = Store.mapIn(Store.mapIn(enrollment, "stages"), "information");
                information.putIfAbsent("id", store.newId("information"));
                information.putAll(fields(env, "name", "phone", "designation"));
                advance(enrollment, "TESTING");
                return withEnrollment(enrollment);
            }
            case "updateTestingStage": {
                Map<String, Object> enrollment = enrollment(me(env), arg(env, "productId"), false);
                Map<String, Object> result = score(arg(env, "evaluationPlanId"), arg(env, "answers"));
                Map<String, Object> testing = Store.mapIn(Store.mapIn(enrollment, "stages"), "testing");
                testing.put("result", result.get("summary"));
                testing.put("quiz", arg(env, "evaluationPlanId"));
                advance(enrollment, "PLAN");
                return result;
            }
            case "submitEvaluation": {
                Object planId = arg(env, "evaluationId");
                Map<String, Object> result = score(planId, arg(env, "answers"));
                Store.mapIn(Store.mapIn(me(env), "progress"), planId.toString()).put("result", result.get("summary"));
                return ((Map<String, Object>) ((List<Object>) ((Map<String, Object>) ((List<Object>) result.get("sections")).get(0)).get("parts")).get(0)).get("summary");
            }
            case "submitTermEvaluation": {
                Object planId = arg(env, "evaluationPlanId");
                Map<String, Object> result = score(planId, arg(env, "answers"));
                Store.mapIn(Store.mapIn(me(env), "progress"), planId.toString()).put("result", result.get("summary"));
                return result;
            }

            // Payment and orders
            case "getPaymentMethods": {
                Map<String, Object> where = new LinkedHashMap<>();
                where.put("countryCode", arg(env, "countryCode"));
                where.put("paymentMethodType", arg(env, "paymentMethodType"));
                return filter(store.list("paymentMethods"), where);
            }
            case "getUserPaymentDetails":
                return Store.listIn(me(env), "cards");
            case "vouchers":
                return map("nodes", filter(store.list("vouchers"), v -> v.get("productIds") == null || ((List<?>) v.get("productIds")).contains(arg(env, "productId"))));
            case "applyVoucher": {
                Map<String, Object> voucher;
                try {
                    voucher = voucher(arg(env, "voucherCode"), arg(env, "productId"));
                } catch (ApiException e) { // a code that doesn't apply is answered, not failed
                    return Map.of("discountAmt", 0.0, "isValid", false, "message", e.getMessage());
                }
                Map<String, Object> product = store.get(arg(env, "productId"));
                double discount = discount(voucher, price(product));
                return Map.of("discountAmt", discount, "isValid", true, "message", "Voucher " + voucher.get("code") + " applied");
            }
            case "checkout": return checkout(me, env);
            case "orders": {
                Object myId = me(env).get("id");
                List<Map<String, Object>> mine = filter(store.list("orders"), o -> Objects.equals(o.get("userId"), myId));
                mine.sort(Comparator.comparing((Map<String, Object> o) -> Objects.toString(o.get("createdAt"), "")).reversed());
                return page(new ArrayList<>(mine), env);
            }
            case "order": {
                Map<String, Object> order = store.get(arg(env, "orderId"));
                // A guest's order (bought with a lead token) has no user and is read by its id.
                if (order == null || order.get("userId") != null && !Objects.equals(order.get("userId"), me(env).get("id"))) throw new ApiException("NOT_FOUND", "No such order");
                return order;
            }
            case "activeGift": return !store.list("gifts").isEmpty();
            case "getGift": {
                Map<String, Object> order = store.get(arg(env, "orderId"));
                if (order == null || !"Completed".equals(order.get("status"))) throw new ApiException("ORDER_NOT_PAID", "The order is not paid");
                return store.list("gifts").get(0);
            }
            case "captureContact": case "captureLead": {
                Map<String, Object> lead = fields(env, "name", "email", "mobile", "productId", "productIds", "type", "origin");
                lead.put("existingUser", find("users", "email", lead.get("email")) != null);
                lead.put("token", store.newId("lead"));
                lead.put("userId", me == null ? null : me.get("id"));
                return store.add("leads", lead);
            }

            // Media upload
            case "getMediaUploadUrl": {
                Map<String, Object> media = new LinkedHashMap<>();
                String id = store.newId("media");
                media.put("id", id);
                media.put("kind", "media");
                media.put("mediaId", id);
                media.put("name", arg(env, "name"));
                media.put("service", arg(env, "service"));
                media.put("key", arg(env, "service") + "/" + id + "/" + arg(env, "name"));
                media.put("uploadUrl", store.base + "/upload/" + id);
                media.put("url", store.base + "/files/" + id + "-" + arg(env, "name"));
                media.put("userId", me(env).get("id"));
                return store.add("media", media);
            }
            case "finalizeMediaUpload": {
                Map<String, Object> media = store.get(arg(env, "mediaId"));
                if (media == null || !Boolean.TRUE.equals(media.get("uploaded"))) throw new ApiException("NOT_FOUND", "Nothing was uploaded for this media");
                if ("user".equals(media.get("service"))) {
                    me(env).put("avatar", Map.of("url", media.get("url")));
                }
                media.put("status", "finalized");
                return media;
            }
            default:
                throw new ApiException("NOT_SERVED", "The stand-in does not serve " + field);
        }
    }

    /** Per-user values of stored records; STORED when the stored value stands. */
    Object computed(String field, Map<?, ?> source, DataFetchingEnvironment env) {
        synchronized (store) {
            Object stored = source.get(field);
            Object id = source.get("id");
            Map<String, Object> me = user(env);
            boolean product = id != null && source.containsKey("pricing");
            switch (field) {
                case "myCourse":
                    if (!product) break;
                    Object expiresAt = me == null ? null : trialExpiry(me, id);
                    return map("isPurchased", me != null && owns(me, id), "isExpired", expiresAt != null && Instant.parse(expiresAt.toString()).isBefore(Instant.now()), "expiresAt", expiresAt);
                case "userLikeCourse":
                    if (!product) break;
                    return map("id", id, "isLiked", me != null && Store.listIn(me, "wishlist").contains(id));
                case "instructorProfile":
                    // A teacher's followers are the users who follow them.
                    if (id == null || !(stored instanceof Map)) break;
                    Map<String, Object> profile = new LinkedHashMap<>((Map<String, Object>) stored);
                    profile.put("followers", map("lifetime", reactors(id, "follow").size()));
                    profile.put("courseCount", catalogue(id).size());
                    return profile;
                case "followedByUser":
                    if (id == null) break;
                    return map("isFollowed", me != null && reactors(id, "follow").contains(me.get("id")));
                case "reaction":
                    if (!product) break;
                    return map("like", likes(id));
                case "reactions":
                    if (id == null) break;
                    List<Object> counts = new ArrayList<>();
                    for (String type : List.of("like")) {
                        Set<Object> users = reactors(id, type);
                        counts.add(map("type", type, "count", users.size(), "reacted", me != null && users.contains(me.get("id"))));
                    }
                    return counts;
                case "courseCount": {
                    // A skill's or tool's tile counts what its list finds: the courses with its tag, filed under its interest.
                    Map<?, ?> tag = source.get("tag") instanceof Map ? (Map<?, ?>) source.get("tag") : Map.of();
                    if (!List.of("skill", "tool").contains(Objects.toString(tag.get("type"), ""))) break;
                    String kind = tag.get("type") + "s";
                    Object interest = first(filter(store.list("interests"), i -> values(i, kind).contains(source)), "tag.slug");
                    return search(store.list("products"), List.of(map("column", "hashTags.interests." + kind + ".slug", "values", List.of(tag.get("slug"))),
                            map("column", "type", "values", List.of("course")), map("column", "hashTags.interests.slug", "values", List.of(Objects.toString(interest, "")))), env).size();
                }
                case "enrollment":
                    if (!product) break;
                    Map<String, Object> enrollment = me == null ? null : (Map<String, Object>) Store.mapIn(me, "enrollments").get(id);
                    return map("isEnrolled", enrollment != null, "currentStage", enrollment == null ? null : enrollment.get("currentStage"));
                case "progress":
                    if (id == null) break;
                    if (me == null) return stored;
                    Object p = Store.mapIn(me, "progress").get(id);
                    if (p != null || !(source.get("content") instanceof List)) return p;
                    return map("completedDuration", completed(source, Store.mapIn(me, "progress")));
                case "replies":
                    if (id == null) break;
                    return filter(store.list("comments"), c -> Objects.equals(c.get("parentId"), id));
                case "replyCount":
                    if (id == null) break;
                    return filter(store.list("comments"), c -> Objects.equals(c.get("parentId"), id)).size();
                case "status": {
                    // A lesson neither public nor in the trial is blocked for whoever has not bought its course.
                    if (!source.containsKey("privilege") || List.of("public", "trial").contains(source.get("privilege"))) break;
                    graphql.execution.ExecutionStepInfo step = env.getExecutionStepInfo();
                    while (step.getParent() != null && step.getParent().getParent() != null) step = step.getParent();
                    if (me != null && owns(me, step.getArgument("productId"))) break;
                    return "blocked";
                }
                case "evaluationPlanId": {
                    // A chapter names the quiz among its lessons; its quiz row opens that quiz.
                    if (stored != null || !(source.get("learningPlan") instanceof Map)) break;
                    List<Object> quizzes = values(source.get("learningPlan"), "content.evaluationPlan.id");
                    return quizzes.isEmpty() ? null : quizzes.get(0);
                }
                case "answers":
                    // A question with options is answered by the texts of its options marked correct.
                    if (stored != null || !(source.get("options") instanceof List)) break;
                    return ((List<Map<String, Object>>) source.get("options")).stream()
                            .filter(o -> Boolean.TRUE.equals(o.get("isCorrect"))).map(o -> o.get("content")).collect(Collectors.toList());
                case "authors": case "userId": case "product":
                    if (field.equals("userId") && !(GraphQLTypeUtil.unwrapAll(env.getFieldType()) instanceof graphql.schema.GraphQLObjectType)) break;
                    return ref(stored);
                default:
                    break;
            }
            return STORED;
        }
    }

    // --- the work ---

    private Object login(DataFetchingEnvironment env) {
        Object email = arg(env, "email");
        Object phone = arg(env, "contactNo");
        Object idToken = arg(env, "idToken");
        Map<String, Object> user;
        if (idToken != null) {
            // The identity provider (Firebase) has checked the identity its token names: a known one
            // signs in, a new one signs up; a password sent with it becomes the account's.
            user = identity(idToken);
            if (user == null) {
                String name = idToken.toString();
                boolean number = name.matches("\\+?[0-9 ]{6,}");
                // A new account has the app's default market and language until the user picks others, and
                // the name its identity gives: an e-mail's local part or a social token's last word
                // ("google-id-token-dao": Dao); a phone number gives none.
                String handle = name.replaceFirst("@.*", "").replaceFirst(".*-", "");
                String given = handle.substring(0, 1).toUpperCase() + handle.substring(1);
                user = map("name", number ? name : given, "firstName", number ? null : given, "createdAt", Instant.now().toString(), "locale", "vn", "lang", "en");
                user.put(name.contains("@") ? "email" : number ? "phoneNumber" : "idTokens",
                        name.contains("@") || number ? name : new ArrayList<>(List.of(name)));
                store.add("users", user);
                user.put("avatar", map("url", store.base + "/files/" + user.get("id") + ".png"));
            }
            if (arg(env, "password") != null) user.put("password", arg(env, "password"));
        } else {
            user = email != null ? find("users", "email", email) : phone(phone);
            if (user == null) {
                throw email != null ? new ApiException("INVALID_EMAIL", "No account has this e-mail address")
                        : new ApiException("INVALID_MOBILE", "No account has this phone number");
            }
            if (!Objects.equals(user.get("password"), arg(env, "password"))) {
                throw new ApiException("INVALID_PASSWORD", "The password is not correct");
            }
        }
        return map("id", user.get("id"), "token", store.openSession(user, email != null ? "email" : phone != null ? "phone" : "firebase"), "user", user);
    }

    /** Keeps the fields of input.user (name, gender, dob, lang, locale, interests...) for the user. */
    private Map<String, Object> update(Map<String, Object> user, DataFetchingEnvironment env) {
        Object changes = arg(env, "user");
        if (!(changes instanceof Map)) throw new ApiException("INVALID_INPUT", "Nothing to update");
        for (Map.Entry<String, Object> e : ((Map<String, Object>) changes).entrySet()) {
            if (e.getValue() == null || e.getKey().equals("id") || e.getKey().equals("password")) continue;
            user.put(e.getKey(), e.getKey().equals("avatar") ? map("url", e.getValue()) : e.getValue());
        }
        return user;
    }

    /**
     * Listed records that hold the text q (title, name, description, tags) and match the filters, sorted.
     * Nothing private (a trial batch) is listed, and a level's batches only where a filter asks for batches.
     */
    private List<Object> search(List<Map<String, Object>> records, Object filters, DataFetchingEnvironment env) {
        String q = Objects.toString(env.getArgument("q"), "").toLowerCase(Locale.ROOT);
        boolean batches = values(filters, "values").contains("batch");
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> p : records) {
            if ("private".equals(p.get("visibility")) || "batch".equals(p.get("type")) && !batches) continue;
            if (!q.isEmpty() && !(p.get("title") + " " + p.get("name") + " " + p.get("description") + " " + p.get("designation")
                    + " " + p.get("tags")).toLowerCase(Locale.ROOT).contains(q)) continue;
            if (matches(p, filters)) found.add(p);
        }
        return sorted(found, env);
    }

    /** What a teacher's page lists and counts of theirs: the courses they author (no program or batch, nothing private). */
    private List<Map<String, Object>> catalogue(Object teacherId) {
        return filter(store.list("products"), p -> values(p, "authors").contains(teacherId) && "course".equals(p.get("type")) && !"private".equals(p.get("visibility")));
    }

    /** A filter's column, without the search index's ".keyword". */
    private static String column(Object filter) {
        return Objects.toString(((Map<?, ?>) filter).get("column"), "").replaceFirst("\\.keyword$", "");
    }

    /** Every filter {column, operator, values} holds for the record (column is a dotted path). */
    private boolean matches(Map<String, Object> record, Object filters) {
        if (!(filters instanceof List)) return true;
        for (Object f : (List<?>) filters) {
            Map<String, Object> filter = (Map<String, Object>) f;
            String column = column(filter);
            // The agenda's date range: live classes whose session starts between the two dates.
            boolean range = column.equals("liveClassDateRange");
            if (range) column = "liveClassSession.scheduledStartTs";
            List<Object> values = filter.get("values") instanceof List ? (List<Object>) filter.get("values") : List.of();
            List<Object> actual = values(record, column);
            String op = Objects.toString(filter.get("operator"), "eq").toLowerCase(Locale.ROOT);
            boolean any = false;
            for (Object a : actual) {
                for (Object v : values) {
                    int c = compare(a, v);
                    any |= op.equals("lt") ? c < 0 : op.equals("gt") ? c > 0 : op.equals("lte") ? c <= 0 : op.equals("gte") ? c >= 0 : c == 0;
                }
            }
            if ((range || op.startsWith("btw")) && values.size() == 2 && !actual.isEmpty()) {
                any = compare(actual.get(0), values.get(0)) >= 0 && compare(actual.get(0), values.get(1)) <= 0;
            }
            if (op.equals("neq") ? any : !any) return false;
        }
        return true;
    }

    private static List<Object> values(Object value, String path) {
        List<Object> out = new ArrayList<>();
        if (value instanceof List) {
            for (Object v : (List<?>) value) out.addAll(values(v, path));
        } else if (path.isEmpty()) {
            if (value != null) out.add(value);
        } else if (value instanceof Map) {
            int dot = path.indexOf('.');
            String key = dot < 0 ? path : path.substring(0, dot);
            out.addAll(values(((Map<?, ?>) value).get(key), dot < 0 ? "" : path.substring(dot + 1)));
        }
        return out;
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number || b instanceof Number) {
            try {
                return Double.compare(Double.parseDouble(a.toString()), Double.parseDouble(b.toString()));
            } catch (NumberFormatException e) {
                return a.toString().compareTo(b.toString());
            }
        }
        return Objects.toString(a, "").compareToIgnoreCase(Objects.toString(b, ""));
    }

    /** Sorts by the sort argument(s) {column, operator asc|desc, order}. */
    private List<Object> sorted(List<Object> list, DataFetchingEnvironment env) {
        Object sort = env.getArgument("sort");
        List<Object> sorts = sort instanceof List ? new ArrayList<>((List<Object>) sort) : sort == null ? new ArrayList<>() : new ArrayList<>(List.of(sort));
        sorts.sort(Comparator.comparing(s -> ((Number) ((Map<String, Object>) s).getOrDefault("order", 0)).intValue()));
        Comparator<Object> comparator = null;
        for (Object s : sorts) {
            Map<String, Object> by = (Map<String, Object>) s;
            String column = column(by);
            Comparator<Object> c = (a, b) -> compare(first(a, column), first(b, column));
            if ("desc".equalsIgnoreCase(Objects.toString(by.get("operator"), ""))) c = c.reversed();
            comparator = comparator == null ? c : comparator.thenComparing(c);
        }
        if (comparator != null) list.sort(comparator);
        return list;
    }

    /** The first value at a column of a record, or of the product that a list item (wishlist, my courses) holds. */
    private static Object first(Object record, String column) {
        List<Object> v = values(record, column);
        if (v.isEmpty() && record instanceof Map && ((Map<?, ?>) record).get("product") != null) v = values(((Map<?, ?>) record).get("product"), column);
        return v.isEmpty() ? null : v.get(0);
    }

    /** One page {nodes, pageInfo} of a list; pages count from 1. */
    private static Map<String, Object> page(List<?> all, DataFetchingEnvironment env) {
        int page = Math.max(1, env.getArgument("page") == null ? 1 : ((Number) env.getArgument("page")).intValue());
        int size = env.getArgument("size") == null ? 20 : Math.max(1, ((Number) env.getArgument("size")).intValue());
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> info = map("currentPage", page, "size", size, "totalItems", all.size(),
                "totalPages", (all.size() + size - 1) / size, "hasNextPage", to < all.size(), "hasPreviousPage", page > 1);
        List<Object> nodes = new ArrayList<>(all.subList(from, to));
        return map("nodes", nodes, "edges", nodes, "items", nodes, "pageInfo", info, "totalItems", all.size());
    }

    private Map<String, Object> react(Map<String, Object> me, Object target, DataFetchingEnvironment env, boolean product) {
        if (store.get(target) == null) throw new ApiException("NOT_FOUND", "Nothing to react on");
        Map<String, Object> reaction = (Map<String, Object>) env.getArgument("reaction");
        String type = Objects.toString(reaction == null ? null : reaction.get("reactionType"), "like");
        boolean delete = reaction != null && Boolean.TRUE.equals(reaction.get("deleteReaction"));
        Set<Object> users = reactors(target, type);
        // Without deleteReaction a reaction toggles: a second like takes the first back.
        boolean on = reaction != null && reaction.get("deleteReaction") != null ? !delete : !users.contains(me.get("id"));
        List<Object> mine = Store.listIn(Store.mapIn(me, "reactions"), target.toString());
        mine.remove(type);
        if (on) mine.add(type);
        if (product && "like".equals(type)) {
            List<Object> wishlist = Store.listIn(me, "wishlist");
            wishlist.remove(target);
            if (on) wishlist.add(target);
            if (on && "course".equals(store.get(target).get("type"))) record(me, "Course liked", store.get(target));
        }
        return result(true, on ? "Reacted" : "Reaction removed");
    }

    private Set<Object> reactors(Object target, String type) {
        Set<Object> users = new HashSet<>();
        for (Map<String, Object> u : store.list("users")) {
            Object r = u.get("reactions") instanceof Map ? ((Map<?, ?>) u.get("reactions")).get(target.toString()) : null;
            if (r instanceof List && ((List<?>) r).contains(type)) users.add(u.get("id"));
        }
        return users;
    }

    private int likes(Object productId) {
        Map<String, Object> product = store.get(productId);
        Object seeded = product == null ? null : product.get("likes");
        return (seeded instanceof Number ? ((Number) seeded).intValue() : 0) + reactors(productId, "like").size();
    }

    private Map<String, Object> enrollment(Map<String, Object> me, Object productId, boolean create) {
        if (store.get(productId) == null) throw new ApiException("NOT_FOUND", "No such program");
        Map<String, Object> enrollments = Store.mapIn(me, "enrollments");
        Map<String, Object> enrollment = (Map<String, Object>) enrollments.get(productId.toString());
        if (enrollment == null) {
            if (!create) throw new ApiException("NOT_ENROLLED", "Enrol in this program first");
            enrollment = map("id", store.newId("enrollment"), "productId", productId, "status", "inProgress", "isEnrolled", true,
                    "createdAt", Instant.now().toString());
            enrollments.put(productId.toString(), enrollment);
        }
        return enrollment;
    }

    /** A stage mutation's answer: the enrolment's fields, and the enrolment under "enrollment". */
    private static Map<String, Object> withEnrollment(Map<String, Object> enrollment) {
        Map<String, Object> out = new LinkedHashMap<>(enrollment);
        out.put("enrollment", enrollment);
        out.put("success", true);
        return out;
    }

    /** Moves an enrolment forward to a stage (never back). */
    private static void advance(Map<String, Object> enrollment, String stage) {
        Object now = enrollment.get("currentStage");
        if (now == null || STAGES.indexOf(stage) > STAGES.indexOf(now)) enrollment.put("currentStage", stage);
        enrollment.put("stage", enrollment.get("currentStage"));
    }

    /**
     * Scores answers against the stored evaluation plan: an answered unit is correct when its
     * chosen option ids are exactly the options marked correct (or its answer texts the stored
     * answers). A plan's content holds units, or sections (nested plans) of parts (nested plans).
     * Gives {summary, sections: [{sectionId, summary, parts: [{partId, summary: {result,
     * evaluationUnits}}]}]}.
     */
    private Map<String, Object> score(Object planId, Object answers) {
        Map<String, Object> plan = store.get(planId);
        if (plan == null) throw new ApiException("NOT_FOUND", "No such quiz");
        Map<Object, List<Object>> given = new LinkedHashMap<>();
        collectAnswers(answers, given);
        List<Object> sections = nested(plan);
        if (sections.isEmpty()) sections = List.of(map("id", plan.get("id"), "parts", List.of(plan)));
        List<Object> sectionResults = new ArrayList<>();
        List<Object> allUnits = new ArrayList<>();
        for (Object s : sections) {
            Map<String, Object> section = (Map<String, Object>) s;
            List<Object> partResults = new ArrayList<>();
            List<Object> sectionUnits = new ArrayList<>();
            List<Object> parts = section.containsKey("parts") ? (List<Object>) section.get("parts") : nested(section);
            for (Object p : parts.isEmpty() ? List.of(section) : parts) {
                Map<String, Object> part = (Map<String, Object>) p;
                List<Object> units = new ArrayList<>();
                collectUnits(part, units);
                sectionUnits.addAll(units);
                Map<String, Object> result = result(units, given, plan);
                partResults.add(map("partId", part.get("id"), "summary", map("result", result, "evaluationUnits", units)));
            }
            allUnits.addAll(sectionUnits);
            sectionResults.add(map("sectionId", section.get("id"), "sectionVariant", section.getOrDefault("sectionVariant", section.get("type")),
                    "summary", result(sectionUnits, given, plan), "parts", partResults));
        }
        return map("summary", result(allUnits, given, plan), "sections", sectionResults, "evaluationPlanId", planId);
    }

    /** The plans nested in a plan's content (a test's sections, a section's parts). */
    private static List<Object> nested(Map<String, Object> plan) {
        List<Object> out = new ArrayList<>();
        for (Object item : plan.get("content") instanceof List ? (List<Object>) plan.get("content") : List.of()) {
            Object nestedPlan = ((Map<?, ?>) item).get("evaluationPlan");
            if (nestedPlan != null) out.add(nestedPlan);
        }
        return out;
    }

    private static void collectAnswers(Object value, Map<Object, List<Object>> out) {
        if (value instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) value;
            if (m.get("evaluationUnitId") != null) {
                out.put(m.get("evaluationUnitId"), m.get("answers") instanceof List ? (List<Object>) m.get("answers") : List.of());
            }
            m.values().forEach(v -> collectAnswers(v, out));
        } else if (value instanceof List) {
            ((List<?>) value).forEach(v -> collectAnswers(v, out));
        }
    }

    private static void collectUnits(Object value, List<Object> out) {
        if (value instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) value;
            if (m.get("options") instanceof List || m.get("answers") instanceof List) {
                out.add(m);
                return;
            }
            m.values().forEach(v -> collectUnits(v, out));
        } else if (value instanceof List) {
            ((List<?>) value).forEach(v -> collectUnits(v, out));
        }
    }

    private static Map<String, Object> result(List<Object> units, Map<Object, List<Object>> given, Map<String, Object> plan) {
        int correct = 0;
        double score = 0;
        double max = 0;
        List<Object> answers = new ArrayList<>();
        for (Object u : units) {
            Map<String, Object> unit = (Map<String, Object>) u;
            double points = unit.get("score") instanceof Number ? ((Number) unit.get("score")).doubleValue() : 1;
            max += points;
            List<Object> chosen = given.getOrDefault(unit.get("id"), List.of());
            // An option is named by its id or its text; a unit without options by its answer texts.
            Set<String> expected = new HashSet<>();
            Set<String> got = new HashSet<>();
            List<Object> options = unit.get("options") instanceof List ? (List<Object>) unit.get("options") : List.of();
            for (Object o : options) {
                Map<?, ?> option = (Map<?, ?>) o;
                if (Boolean.TRUE.equals(option.get("isCorrect"))) expected.add(option.get("id").toString());
                for (Object a : chosen) {
                    if (a.equals(option.get("id")) || a.toString().equalsIgnoreCase(Objects.toString(option.get("content"), ""))) got.add(option.get("id").toString());
                }
            }
            if (options.isEmpty() && unit.get("answers") instanceof List) {
                for (Object a : (List<?>) unit.get("answers")) expected.add(a.toString().trim().toLowerCase(Locale.ROOT));
                for (Object a : chosen) got.add(a.toString().trim().toLowerCase(Locale.ROOT));
            }
            boolean isCorrect = !got.isEmpty() && got.equals(expected);
            if (isCorrect) {
                correct++;
                score += points;
            }
            answers.add(map("evaluationUnitId", unit.get("id"), "answers", chosen, "isCorrect", isCorrect));
        }
        double pass = plan.get("passScore") instanceof Number ? ((Number) plan.get("passScore")).doubleValue() : max / 2;
        // Answers are not timed here, so the average time per answer is 0.
        return map("score", score, "maxScore", max, "plusScore", score, "minusScore", 0, "avgTime", 0,
                "correctAnswers", correct, "totalQuestions", units.size(), "isPassed", score >= pass && !units.isEmpty(), "answers", answers);
    }

    private Map<String, Object> voucher(Object code, Object productId) {
        Map<String, Object> voucher = find("vouchers", "code", code);
        Map<String, Object> gift = find("gifts", "code", code);
        // A gift given as a voucher is used by its code like one.
        if (voucher == null && gift != null && "voucher".equals(gift.get("subType"))) voucher = gift;
        if (voucher == null) throw new ApiException("INVALID_VOUCHER", "No voucher has this code");
        if (Instant.now().isBefore(Instant.parse(voucher.get("startDate").toString())) || Instant.now().isAfter(Instant.parse(voucher.get("endDate").toString()))) {
            throw new ApiException("INVALID_VOUCHER", "This voucher is not valid today");
        }
        if (voucher.get("productIds") instanceof List && !((List<?>) voucher.get("productIds")).contains(productId)) {
            throw new ApiException("INVALID_VOUCHER", "This voucher is not for this course");
        }
        return voucher;
    }

    private static double discount(Map<String, Object> voucher, double price) {
        double value = ((Number) voucher.getOrDefault("discountValue", 0)).doubleValue();
        double off = "PERCENT".equalsIgnoreCase(Objects.toString(voucher.get("discountType"), "")) ? price * value / 100 : value;
        return Math.min(price, off);
    }

    private static double price(Map<String, Object> product) {
        Map<String, Object> pricing = product == null ? null : (Map<String, Object>) product.get("pricing");
        Object p = pricing == null ? null : pricing.getOrDefault("androidSellingPrice", pricing.get("sellingPrice"));
        return p instanceof Number ? ((Number) p).doubleValue() : 0;
    }

    /**
     * Creates an order for the items. A coupon code must name a voucher, whose discount the
     * order's total takes, as it takes the chosen payment method's. The order is unpaid ("New")
     * unless nothing is left to pay or it carries a Google Play receipt of its product (only a
     * test's own call brings one); a bank transfer waits for the money ("Processing"). A trial
     * batch (trialDays) is not bought but tried, until its trial expires.
     */
    private Map<String, Object> checkout(Map<String, Object> me, DataFetchingEnvironment env) {
        Object itemsArg = arg(env, "items");
        List<Object> items = new ArrayList<>();
        double total = 0;
        if (!(itemsArg instanceof List) || ((List<?>) itemsArg).isEmpty()) throw new ApiException("INVALID_INPUT", "Nothing to check out");
        for (Object i : (List<Object>) itemsArg) {
            Map<String, Object> input = (Map<String, Object>) i;
            Map<String, Object> product = store.get(input.get("productId"));
            if (product == null) throw new ApiException("NOT_FOUND", "No such product");
            double price = price(product);
            total += price;
            items.add(map("id", store.newId("item"), "product", product, "sellingPrice", (long) price,
                    "actualPrice", ((Number) ((Map<String, Object>) product.get("pricing")).getOrDefault("price", price)).longValue(),
                    "quantity", input.getOrDefault("quantity", 1)));
        }
        double discount = 0;
        Object coupon = arg(env, "couponCode");
        if (coupon != null && !coupon.toString().isEmpty()) {
            discount = discount(voucher(coupon, ((Map<?, ?>) ((Map<?, ?>) items.get(0)).get("product")).get("id")), total);
        }
        Map<String, Object> paymentInput = (Map<String, Object>) arg(env, "payments");
        Map<String, Object> method = paymentInput == null ? null : find("paymentMethods", "id", paymentInput.get("paymentMethodId"));
        double methodDiscount = 0;
        if (method != null && Boolean.TRUE.equals(method.get("discountActivated")) && method.get("discountValue") instanceof Number) {
            double value = ((Number) method.get("discountValue")).doubleValue();
            methodDiscount = Math.min(total - discount, "PERCENT".equals(method.get("discountType")) ? (total - discount) * value / 100 : value);
        }
        double amount = total - discount - methodDiscount;
        Map<?, ?> receipt = arg(env, "receipt") == null ? Map.of() : BackendServer.GSON.fromJson(arg(env, "receipt").toString(), Map.class);
        Map<?, ?> bought = (Map<?, ?>) ((Map<?, ?>) items.get(0)).get("product");
        // A Google Play purchase carries purchaseState 0 once bought and comes with a signature to
        // verify. Here the receipt argument is parsed as plain JSON and the order counts as paid
        // when its productId equals the first item's androidProductId and its purchaseState is 0,
        // with no signature check. Because the JSON is parsed with the LONG_OR_DOUBLE policy, the
        // 0 compares as 0L.
        boolean paid = amount <= 0 || Objects.equals(receipt.get("productId"), bought.get("androidProductId")) && Objects.equals(receipt.get("purchaseState"), 0L);
        String status = paid ? "Completed" : method != null && "BANK_TRANSFER".equals(method.get("paymentMethodType")) ? "Processing" : "New";
        // A guest checks out with the lead token that captureContact gave.
        Map<String, Object> lead = find("leads", "token", arg(env, "leadToken"));
        if (me == null && lead == null) throw unauthenticated();
        Map<String, Object> order = map("code", "ORD" + store.newId("").replace("-", ""), "userId", me == null ? null : me.get("id"),
                "status", status, "createdAt", Instant.now().toString(), "items", items,
                "discountAmount", discount, "paymentMethodDiscountAmount", methodDiscount, "totalAmount", amount, "couponCode", coupon);
        order.put("payments", List.of(map("id", store.newId("payment"), "transaction",
                map("id", store.newId("transaction"), "paymentMethod", method, "status", status, "amount", amount))));
        order.put("lead", me == null ? lead : map("existingUser", true));
        // A guest's order goes to the account that has the lead's e-mail, if one has.
        Map<String, Object> buyer = me != null || lead == null ? me : find("users", "email", lead.get("email"));
        for (Object item : buyer == null ? List.of() : items) {
            Map<?, ?> product = (Map<?, ?>) ((Map<?, ?>) item).get("product");
            if (product.get("trialDays") instanceof Number) {
                // The trial runs its days from its level's start date, as the trial screen shows them: the last is trialDays - 1 after the start.
                Map<String, Object> level = store.get(product.get("levelId"));
                Instant start = level == null || level.get("startDate") == null ? Instant.now() : Instant.parse(level.get("startDate").toString());
                if (trialExpiry(buyer, product.get("id")) == null) store.list("trials").add(map("userId", buyer.get("id"), "productId", product.get("id"),
                        "expiresAt", start.plus(((Number) product.get("trialDays")).longValue() - 1, ChronoUnit.DAYS).toString()));
                continue;
            }
            // Paid: the order is complete and the products are the user's.
            if (paid) purchase(buyer, product.get("id"));
            // A level or batch of a program the user is enrolled in moves the enrolment on.
            Object enrollment = Store.mapIn(buyer, "enrollments").get(Objects.toString(product.get("programId"), ""));
            if (enrollment != null) advance((Map<String, Object>) enrollment, paid ? "START" : "PAY");
        }
        store.add("orders", order);
        return map("orders", List.of(order), "order", order, "paymentUrl", store.base + "/pay/" + order.get("id"),
                "paymentAccount", method == null ? null : method.get("paymentMethodCode"), "meta", map("referenceNumber1", order.get("code"), "referenceNumber2", order.get("id"),
                        "expiresAt", Instant.ofEpochSecond(Instant.now().getEpochSecond() + 86400).toString()));
    }

    /** Bought, or tried in a trial that runs still. */
    private boolean owns(Map<String, Object> user, Object productId) {
        Object expiresAt = trialExpiry(user, productId);
        return Store.listIn(user, "purchases").contains(productId) || expiresAt != null && Instant.parse(expiresAt.toString()).isAfter(Instant.now());
    }

    /** When the user's trial of a product ends (null: never tried). */
    private Object trialExpiry(Map<String, Object> user, Object productId) {
        List<Object> trial = filter(store.list("trials"), Map.of("userId", user.get("id"), "productId", productId));
        return trial.isEmpty() ? null : ((Map<?, ?>) trial.get(0)).get("expiresAt");
    }

    /**
     * The program's level for the user's placement score: the highest level whose placementRange
     * (percent of the test's points) starts at or below the score of the user's last placement
     * test, the first level before any test; with the trial batch of that level.
     */
    private Map<String, Object> suggestedLevel(Map<String, Object> me, Map<String, Object> program) {
        if (program == null) return null;
        Object enrollment = me != null && me.get("enrollments") instanceof Map ? ((Map<?, ?>) me.get("enrollments")).get(program.get("id")) : null;
        List<Object> results = values(enrollment, "stages.testing.result");
        double percent = 0;
        if (!results.isEmpty() && ((Map<?, ?>) results.get(0)).get("maxScore") instanceof Number) {
            Map<?, ?> result = (Map<?, ?>) results.get(0);
            double max = ((Number) result.get("maxScore")).doubleValue();
            percent = max > 0 ? ((Number) result.get("score")).doubleValue() * 100 / max : 0;
        }
        Map<?, ?> level = null;
        for (Object l : values(program, "learningPlans.content.learningPlan")) {
            List<Object> range = values(l, "placementRange");
            if (!range.isEmpty() && ((Number) range.get(0)).doubleValue() <= percent) level = (Map<?, ?>) l;
        }
        if (level == null) return null;
        Object levelId = level.get("id");
        Map<String, Object> trial = filter(store.list("products"), p -> levelId.equals(p.get("levelId")) && Boolean.TRUE.equals(p.get("isTrial")))
                .stream().findFirst().orElse(Map.of());
        return map("id", levelId, "levelId", levelId, "urlFriendlyTitle", level.get("urlFriendlyTitle"), "trialBatchId", trial.get("id"));
    }

    /** Adds to the user's activities, newest first: the type and the product's (or live class's) id and title. */
    private void record(Map<String, Object> user, String type, Map<String, Object> product) {
        Store.listIn(user, "activities").add(0, activity(type, List.of(product.get("id"), product.get("title"))));
    }

    /** Marks a product bought (an activation code, or a paid checkout). */
    private void purchase(Map<String, Object> user, Object productId) {
        List<Object> purchases = Store.listIn(user, "purchases");
        if (!purchases.contains(productId)) purchases.add(productId);
    }

    private double completed(Object plan, Map<String, Object> progress) {
        double sum = 0;
        List<Object> units = values(plan, "content.learningPlan.content.learningUnit");
        units.addAll(values(plan, "content.learningUnit"));
        for (Object unit : units) {
            Object p = progress.get(((Map<?, ?>) unit).get("id"));
            Object d = p instanceof Map ? ((Map<?, ?>) p).get("completedDuration") : null;
            if (d == null && p != null) d = ((Map<?, ?>) unit).get("duration");
            if (d instanceof Number) sum += ((Number) d).doubleValue();
        }
        return sum;
    }

    private Object ref(Object value) {
        if (value instanceof String && store.get(value) != null) return store.get(value);
        if (value instanceof List) return ((List<?>) value).stream().map(this::ref).collect(Collectors.toList());
        return value;
    }

    private Map<String, Object> activity(String type, Object target) {
        return map("id", store.newId("activity"), "activityType", type, "activity", target, "createdAt", Instant.now().toString());
    }

    // --- helpers ---

    private static String token(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get("token");
    }

    private Map<String, Object> user(DataFetchingEnvironment env) {
        return store.session(token(env));
    }

    private Map<String, Object> me(DataFetchingEnvironment env) {
        Map<String, Object> user = user(env);
        if (user == null) throw unauthenticated();
        return user;
    }

    private static ApiException unauthenticated() {
        return new ApiException("UNAUTHENTICATED", "Session expired: please sign in again");
    }

    /** An argument by name, or the field of that name inside an input object argument (at any depth). */
    private static Object arg(DataFetchingEnvironment env, String name) {
        return find(env.getArguments(), name);
    }

    private static Object find(Map<?, ?> input, String name) {
        if (input.get(name) != null) return input.get(name);
        for (Object v : input.values()) {
            Object found = v instanceof Map ? find((Map<?, ?>) v, name) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static Map<String, Object> fields(DataFetchingEnvironment env, String... names) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String name : names) {
            Object v = arg(env, name);
            if (v != null) out.put(name, v);
        }
        return out;
    }

    private Map<String, Object> find(String collection, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> record : store.list(collection)) {
            if (value.toString().equalsIgnoreCase(Objects.toString(record.get(key), null))) return record;
        }
        return null;
    }

    /**
     * The user an identity provider's token names: Firebase's stand-in hands over the identity signed
     * in with (an e-mail, a phone number, a social account's token, or a custom token of ours).
     */
    private Map<String, Object> identity(Object token) {
        // Firebase issues its ID tokens as signed JWTs that a server verifies, but here the token
        // is taken as the identity's own text. It is matched against the users' e-mails, then
        // their phone numbers, then open sessions, then each user's listed idTokens, with no
        // signature or expiry check, so any string naming a known identity signs in as that user.
        if (token == null) return null;
        Map<String, Object> user = find("users", "email", token);
        if (user == null) user = phone(token);
        if (user == null) user = store.session(token.toString());
        for (Map<String, Object> u : store.list("users")) {
            if (user == null && u.get("idTokens") instanceof List && ((List<?>) u.get("idTokens")).contains(token)) user = u;
        }
        return user;
    }

    /** The user with this phone number, written with or without the country code or a leading 0. */
    private Map<String, Object> phone(Object number) {
        String wanted = number == null ? "" : number.toString().replaceAll("\\D", "").replaceFirst("^(84|66|0)", "");
        for (Map<String, Object> user : store.list("users")) {
            String has = Objects.toString(user.get("phoneNumber"), "").replaceAll("\\D", "").replaceFirst("^(84|66|0)", "");
            if (!wanted.isEmpty() && wanted.equals(has)) return user;
        }
        return null;
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> list, java.util.function.Predicate<Map<String, Object>> keep) {
        return list.stream().filter(keep).collect(Collectors.toCollection(ArrayList::new));
    }

    /** Records whose values equal every non-null value of where. */
    private static List<Object> filter(List<Map<String, Object>> list, Map<String, Object> where) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> record : list) {
            boolean keep = true;
            for (Map.Entry<String, Object> e : where.entrySet()) {
                if (e.getValue() != null && compare(record.get(e.getKey()), e.getValue()) != 0) keep = false;
                if (e.getValue() == null && e.getKey().equals("parentId") && record.get("parentId") != null) keep = false;
            }
            if (keep) out.add(record);
        }
        return out;
    }

    private List<Object> filter(List<Map<String, Object>> list, DataFetchingEnvironment env) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> record : list) if (matches(record, env.getArgument("filters"))) out.add(record);
        return sorted(out, env);
    }

    private static Map<String, Object> result(boolean success, String message) {
        return map("success", success, "message", message, "status", success);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
