/*
 * Six-argument callback whose kind, set at construction, decides how the arguments are read and
 * what is done with them. For kinds 0 to 10 the payload is a navigator: each case casts the
 * arguments in its own order, builds one route object and passes it to y_2.e. Any other kind
 * treats the payload as a UserProfileViewModel and starts a SyncRequestLambda with the six
 * strings.
 */
package app.home.navigation;

import androidx.lifecycle.a1_2;

import app.logging.Logger2;
import app.jallebex.JalleBexWindowOpenWebView;
import app.medicine.MedicineWindowOpenWebView;
import app.pages.load.MessageWindowOpenWebView;
import app.elvotra.SyncRequestLambda;
import app.elvotra.UserProfileViewModel;
import app.vitals.HealthInfoVitalDetails;
import app.vitals.HealthInfoVitalEdit;

import ib.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

import nn.b0_2;

import terms.route.TermsWindowOpenWebView;

public final class NavigationCallbacks implements Function6 {
    /**
     * Read on every invoke; values outside 0 to 10, including negatives, fall to the default
     * branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: a y_2 for 0 to 10, a UserProfileViewModel otherwise; a mismatch
     * throws ClassCastException at the cast.
     */
    public final Object payload;

    public NavigationCallbacks(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth){
        int kind = this.kind;
        Object payload = this.payload;
        switch(kind) {
            case 0: {
                {
                    // Kinds 0 and 1 run the same code: the second argument is cast but not used,
                    // the sixth is ignored, and the route gets url, title, slide flag and user id.
                    y_2 navController = (y_2)payload;
                    String url = (String)first;
                    String unusedString = (String)second;
                    String title = (String)third;
                    boolean isSlideScreen = (Boolean)fourth;
                    long userId = (Long)fifth;
                    y_2.e(navController, new HomeWindowOpenWebView(url, title, isSlideScreen, userId), null, 6);
                    break;
                }
            }
            case 1: {
                {
                    y_2 navController = (y_2)payload;
                    String url = (String)first;
                    String unusedString = (String)second;
                    String title = (String)third;
                    boolean isSlideScreen = (Boolean)fourth;
                    long userId = (Long)fifth;
                    y_2.e(navController, new HomeWindowOpenWebView(url, title, isSlideScreen, userId), null, 6);
                    break;
                }
            }
            case 2: {
                {
                    y_2 navController = (y_2)payload;
                    String url = (String)first;
                    // The argument order here differs from cases 0 and 1: url, slide flag, user
                    // id, isMe, title, user name.
                    boolean isSlideScreen = (Boolean)second;
                    long userId = (Long)third;
                    boolean isMe = (Boolean)fourth;
                    String title = (String)fifth;
                    String userName = (String)sixth;
                    // Logs a fixed tag before navigating; this route takes the user id first.
                    Logger2.INSTANCE.log("navigateToAiInterview");
                    y_2.e(navController, new TermsWindowOpenWebView(userId, url, title, userName, isSlideScreen, isMe), null, 6);
                    break;
                }
            }
            case 3: {
                {
                    // Kinds 3 and 4 are identical; like 0 and 1 they skip the second argument, but
                    // they also read isMe from the sixth.
                    y_2 navController = (y_2)payload;
                    String url = (String)first;
                    String unusedString = (String)second;
                    String title = (String)third;
                    boolean isSlideScreen = (Boolean)fourth;
                    long userId = (Long)fifth;
                    boolean isMe = (Boolean)sixth;
                    y_2.e(navController, new MessageWindowOpenWebView(userId, url, title, isSlideScreen, isMe), null, 6);
                    break;
                }
            }
            case 4: {
                {
                    y_2 navController = (y_2)payload;
                    String url = (String)first;
                    String unusedString = (String)second;
                    String title = (String)third;
                    boolean isSlideScreen = (Boolean)fourth;
                    long userId = (Long)fifth;
                    boolean isMe = (Boolean)sixth;
                    y_2.e(navController, new MessageWindowOpenWebView(userId, url, title, isSlideScreen, isMe), null, 6);
                    break;
                }
            }
            case 5: {
                {
                    y_2 navController = (y_2)payload;
                    // userId stays a boxed Long, so a null passes through here, while vitalTypeId
                    // and both flags are unboxed and must be non-null.
                    Long userId = (Long)first;
                    String userName = (String)second;
                    boolean isMe = (Boolean)third;
                    int vitalTypeId = (Integer)fourth;
                    String url = (String)fifth;
                    boolean isSlideScreen = (Boolean)sixth;
                    y_2.e(navController, new HealthInfoVitalEdit(vitalTypeId, userId, userName, url, isMe, isSlideScreen), null, 6);
                    break;
                }
            }
            case 6: {
                {
                    // Kinds 6 and 9 build the same route but read the flags from swapped slots:
                    // here the fourth is the slide flag and the sixth isMe, in 9 the reverse.
                    y_2 navController = (y_2)payload;
                    String url = (String)first;
                    String userName = (String)second;
                    String title = (String)third;
                    boolean isSlideScreen = (Boolean)fourth;
                    Long userId = (Long)fifth;
                    boolean isMe = (Boolean)sixth;
                    y_2.e(navController, new JalleBexWindowOpenWebView(url, userName, title, isMe, userId, isSlideScreen), null, 6);
                    break;
                }
            }
            case 7: {
                {
                    // Kinds 7 and 8 are identical and, unlike 6, unbox userId to a long, so it
                    // must be non-null.
                    y_2 navController = (y_2)payload;
                    String url = (String)first;
                    String userName = (String)second;
                    String title = (String)third;
                    boolean isSlideScreen = (Boolean)fourth;
                    long userId = (Long)fifth;
                    boolean isMe = (Boolean)sixth;
                    y_2.e(navController, new MedicineWindowOpenWebView(userId, url, userName, title, isSlideScreen, isMe), null, 6);
                    break;
                }
            }
            case 8: {
                {
                    y_2 navController = (y_2)payload;
                    String url = (String)first;
                    String userName = (String)second;
                    String title = (String)third;
                    boolean isSlideScreen = (Boolean)fourth;
                    long userId = (Long)fifth;
                    boolean isMe = (Boolean)sixth;
                    y_2.e(navController, new MedicineWindowOpenWebView(userId, url, userName, title, isSlideScreen, isMe), null, 6);
                    break;
                }
            }
            case 9: {
                {
                    y_2 navController = (y_2)payload;
                    String url = (String)first;
                    String userName = (String)second;
                    String title = (String)third;
                    boolean isMe = (Boolean)fourth;
                    Long userId = (Long)fifth;
                    boolean isSlideScreen = (Boolean)sixth;
                    y_2.e(navController, new JalleBexWindowOpenWebView(url, userName, title, isMe, userId, isSlideScreen), null, 6);
                    break;
                }
            }
            case 10: {
                {
                    // Same first four slots as kind 5, but the fifth is a boolean flag for
                    // HealthInfoVitalDetails instead of a url, and this route takes the user id
                    // first.
                    y_2 navController = (y_2)payload;
                    Long userId = (Long)first;
                    String userName = (String)second;
                    boolean isMe = (Boolean)third;
                    int vitalTypeId = (Integer)fourth;
                    boolean isAdditionFlag = (Boolean)fifth;
                    boolean isSlideScreen = (Boolean)sixth;
                    y_2.e(navController, new HealthInfoVitalDetails(userId, userName, isMe, vitalTypeId, isAdditionFlag, isSlideScreen), null, 6);
                    break;
                }
            }
            default: {
                {
                    // All six arguments are cast to String, and the constructor takes them in
                    // another order: second (id), fourth, first, third (team id), fifth, sixth.
                    UserProfileViewModel viewModel = (UserProfileViewModel)payload;
                    String firstText = (String)first;
                    String id = (String)second;
                    String teamId = (String)third;
                    String fourthText = (String)fourth;
                    String fifthText = (String)fifth;
                    String sixthText = (String)sixth;
                    b0_2.x(a1_2.h(viewModel), null, null, new SyncRequestLambda(viewModel, id, fourthText, firstText, teamId, fifthText, sixthText, null), 3);
                    break;
                }
            }
        }
        // Returned whichever branch ran, so callers get no result from navigation.
        return Unit.INSTANCE;
    }
}
