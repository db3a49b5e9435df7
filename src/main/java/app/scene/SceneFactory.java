/*
 * Turns an integer fixed at construction into a newly created screen object each time the router
 * asks for one, and rejects every remote method call. Values 0 to 28 each select one type, and
 * anything else, negatives included, falls to the default.
 */
package app.scene;

import com.bradetor.lantaren.mine.login.info.InfoScene;
import com.bradetor.lantaren.mine.mall.MallScene;
import com.bradetor.lantaren.mine.mall.decoration.DecorationScene;
import com.bradetor.lantaren.mine.mine.MineScene;
import com.bradetor.lantaren.mine.security.SecurityScene;
import com.bradetor.lantaren.mine.security.certification.CertificationScene;
import com.bradetor.lantaren.mine.security.password.UpdatePasswordScene;
import com.bradetor.lantaren.mine.security.phone.UpdatePhoneScene;
import com.bradetor.lantaren.mine.settings.SettingsScene;
import com.bradetor.lantaren.mine.settings.young.YoungMaskScene;
import com.bradetor.lantaren.mine.settings.young.YoungMineScene;
import com.bradetor.lantaren.mine.settings.young.YoungPasswordScene;
import com.bradetor.lantaren.mine.settings.young.YoungScene;
import com.bradetor.lantaren.mine.task.TaskScene;
import com.bradetor.lantaren.mine.visitors.VisitorsScene;
import com.bradetor.lantaren.post.list.BigImageScene;
import com.bradetor.lantaren.post.list.BigVideoScene;
import com.bradetor.lantaren.post.list.ChangeUserInfoScene;
import com.bradetor.lantaren.post.list.EditAlbum;
import com.bradetor.lantaren.post.list.InterestScene;
import com.bradetor.lantaren.post.list.LoveListScene;
import com.bradetor.lantaren.post.list.PersonDetailScene;
import com.bradetor.lantaren.post.list.PersonSignScene;
import com.bradetor.lantaren.post.list.PostDetailScene;
import com.bradetor.lantaren.post.list.PostListScene;
import com.bradetor.lantaren.post.list.SendPost;
import com.bradetor.lantaren.room.gift.GiftGalleryScene;
import com.bradetor.lantaren.room.list.RoomListScene;
import com.bradetor.lantaren.room.live.LiveScene;

import app.liveroom.RoomAudioController;

import android.content.Context;
import com.didi.drouter.store.IRouterProxy;

/**
 * Holds only sstype and never caches, so two newInstance calls on one instance return two distinct
 * objects of the same type.
 */
public final class SceneFactory implements IRouterProxy {

    /**
     * Read on every newInstance call; being final, one instance always produces the same scene
     * type.
     */
    public final int sstype;

    /**
     * No range check: an out-of-range value is stored as given and later selects LiveScene; for
     * example, new SceneFactory(40) always creates LiveScene.
     */
    public SceneFactory(int ssType) {
        sstype = ssType;
    }

    /**
     * Every branch ignores the context argument.
     */
    @Override
    public final Object newInstance(Context context) {
        switch (this.sstype) {
            // The ids are the contract with whoever constructs the factory, so renumbering or
            // inserting a case changes what every existing id creates.
            case 0: {
                return new InfoScene();
            }
            case 1: {
                return new MallScene();
            }
            case 2: {
                return new DecorationScene();
            }
            case 3: {
                return new MineScene();
            }
            case 4: {
                return new SecurityScene();
            }
            case 5: {
                return new CertificationScene();
            }
            case 6: {
                return new UpdatePasswordScene();
            }
            case 7: {
                return new UpdatePhoneScene();
            }
            case 8: {
                return new SettingsScene();
            }
            case 9: {
                return new YoungMaskScene();
            }
            case 10: {
                return new YoungMineScene();
            }
            case 11: {
                return new YoungPasswordScene();
            }
            case 12: {
                return new YoungScene();
            }
            case 13: {
                return new TaskScene();
            }
            case 14: {
                return new VisitorsScene();
            }
            case 15: {
                return new BigImageScene();
            }
            case 16: {
                return new BigVideoScene();
            }
            case 17: {
                return new ChangeUserInfoScene();
            }
            case 18: {
                return new EditAlbum();
            }
            case 19: {
                return new InterestScene();
            }
            case 20: {
                return new LoveListScene();
            }
            case 21: {
                return new PersonDetailScene();
            }
            case 22: {
                return new PersonSignScene();
            }
            case 23: {
                return new PostDetailScene();
            }
            case 24: {
                return new PostListScene();
            }
            case 25: {
                return new SendPost();
            }
            case 26: {
                // The only case whose type comes from the app.liveroom package rather than the
                // scene packages imported above.
                return new RoomAudioController();
            }
            case 27: {
                return new GiftGalleryScene();
            }
            case 28: {
                return new RoomListScene();
            }
            // Reached by 29 and above or by any negative value, so no dedicated id exists for
            // LiveScene.
            default: {
                return new LiveScene();
            }
        }
    }

    /** No scene or service here has remote methods. */
    @Override
    public final Object callMethod(Object instance, String methodName, Object[] args) throws IRouterProxy.RemoteMethodMatchException {
        // Any call throws, whatever its name or arguments, so through this proxy the router can
        // create objects but never invoke methods on them.
        throw new IRouterProxy.RemoteMethodMatchException();
    }
}
