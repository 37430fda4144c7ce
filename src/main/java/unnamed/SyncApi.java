package unnamed;

import dev.meldabex.dyntheme.data.profile.CreateProfileRequest;
import dev.meldabex.dyntheme.data.theme.PublicProfile;

import java.util.List;

/**
 * Each call is a suspending request whose trailing Continuation receives the wrapped response. The
 * read calls send version and isLimited as query parameters.
 */
public interface SyncApi {
    @GET(value="profiles/{id}")
    Object getProfile(@Path(value="id") String id, @Query(value="version") int version, @Query(value="isLimited") boolean isLimited, Continuation<? super ApiResponse<PublicProfile>> continuation);

    @GET(value="profiles")
    Object searchProfiles(@Query(value="query") String query, @Query(value="sort") String sort, @Query(value="cursor") String cursor, @Query(value="version") int version, @Query(value="isLimited") boolean isLimited, Continuation<? super ApiResponse<List<PublicProfile>>> continuation);

    @GET(value="profiles/search/color")
    Object searchProfilesByColor(@Query(value="color") String color, @Query(value="target") String target, @Query(value="version") int version, @Query(value="isLimited") boolean isLimited, Continuation<? super ApiResponse<List<PublicProfile>>> continuation);

    @POST(value="profiles")
    Object createProfile(@Body CreateProfileRequest request, Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * Voting shares one path, where POST adds a vote and DELETE removes it.
     */
    @POST(value="profiles/{id}/vote")
    Object addVote(@Path(value="id") String id, Continuation<? super ApiResponse<Unit>> continuation);

    @DELETE(value="profiles/{id}/vote")
    Object removeVote(@Path(value="id") String id, Continuation<? super ApiResponse<Unit>> continuation);

    @POST(value="profiles/{id}/event/apply")
    Object applyProfileEvent(@Path(value="id") String id, Continuation<? super ApiResponse<Unit>> continuation);
}
