/*
 * Retrofit interface for profile sync: each method maps to one HTTP call on a profiles path and is
 * written as a coroutine suspend function, taking a Continuation and answering with a Response
 * around a profile, a list of profiles or Unit.
 */
package unnamed;

import dev.meldabex.dyntheme.data.profile.CreateProfileRequest;
import dev.meldabex.dyntheme.data.theme.PublicProfile;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SyncApi {
    /**
     * version and isLimited travel as query parameters on every read.
     */
    @GET(value="profiles/{id}")
    Object getProfile(@Path(value="id") String id, @Query(value="version") int version, @Query(value="isLimited") boolean isLimited, Continuation<? super Response<PublicProfile>> continuation);

    @GET(value="profiles")
    Object searchProfiles(@Query(value="query") String query, @Query(value="sort") String sort, @Query(value="cursor") String cursor, @Query(value="version") int version, @Query(value="isLimited") boolean isLimited, Continuation<? super Response<List<PublicProfile>>> continuation);

    @GET(value="profiles/search/color")
    Object searchProfilesByColor(@Query(value="color") String color, @Query(value="target") String target, @Query(value="version") int version, @Query(value="isLimited") boolean isLimited, Continuation<? super Response<List<PublicProfile>>> continuation);

    @POST(value="profiles")
    Object createProfile(@Body CreateProfileRequest request, Continuation<? super Response<Unit>> continuation);

    /**
     * Adding and removing a vote share one path and differ only by POST versus DELETE.
     */
    @POST(value="profiles/{id}/vote")
    Object addVote(@Path(value="id") String id, Continuation<? super Response<Unit>> continuation);

    @DELETE(value="profiles/{id}/vote")
    Object removeVote(@Path(value="id") String id, Continuation<? super Response<Unit>> continuation);

    /**
     * Posts with no body; only the id in the path identifies the profile.
     */
    @POST(value="profiles/{id}/event/apply")
    Object applyProfileEvent(@Path(value="id") String id, Continuation<? super Response<Unit>> continuation);
}
