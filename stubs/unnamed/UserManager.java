package unnamed;

/**
 * Stand-in for the sign-in service: nobody is signed in until signIn is called (only a test's own
 * call does).
 */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private User user;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        return user;
    }

    public void signIn(User user) {
        this.user = user;
    }

    public static class User {
        private final String userId;
        private final String deviceId;
        private final int coin;

        public User(String userId, String deviceId, int coin) {
            this.userId = userId;
            this.deviceId = deviceId;
            this.coin = coin;
        }

        public String getUserId() {
            return userId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public int getCoin() {
            return coin;
        }
    }
}
