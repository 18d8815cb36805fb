package com.talrario.DreamPop.resources;

public final class R {
    private R() {
        // Private constructor to prevent instantiation.
    }

    public static final class xml {
        private xml() {
        }

        public static final int file_paths = 2131886080;

        public static final int provider_paths = 2131886081;
    }

    public static final class string {
        private string() {
        }

        public static final int achievement_atlantis = 2131689499;

        public static final int achievement_circus = 2131689500;

        public static final int achievement_deep_treasure = 2131689501;

        public static final int achievement_duck_hunt = 2131689502;

        public static final int achievement_facebook = 2131689503;

        public static final int achievement_medieval_empire = 2131689504;

        public static final int achievement_metro_city = 2131689505;

        public static final int achievement_ninja_mountain = 2131689506;

        public static final int achievement_pirate_bay = 2131689507;

        public static final int achievement_rich = 2131689508;

        public static final int achievement_richer = 2131689509;

        public static final int achievement_richest = 2131689510;

        public static final int achievement_school = 2131689511;

        public static final int achievement_tribal_feast = 2131689512;

        public static final int app_id = 2131689513;

        public static final int ga_trackingId = 2131689565;

        public static final int leaderboard_level = 2131689676;

    }

    public static final class raw {
        private raw() {
        }

        public static final int notif_clip = 2131623936;

        public static final int notif_remote = 2131623937;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int currency = 2131165328;

        public static final int gameicon = 2131165335;

        public static final int life = 2131165373;

        public static final int notify_icon_small = 2131165388;

        public static final int puffy = 2131165390;

        public static final int spinwheel = 2131165391;

    }

    public static final class bool {
        private bool() {
        }

        public static final int ga_autoActivityTracking = 2130968579;

        public static final int ga_reportUncaughtExceptions = 2130968580;
    }

}
