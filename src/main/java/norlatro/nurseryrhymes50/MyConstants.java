/*
 * Holds the app's fixed names: package names, activity class names looked up by string, and the
 * rhyme tables. rhymes and rhymesText are parallel arrays of 50 entries each, matched by index.
 * MainActivity uses a rhyme's index to pick both its audio and its header title.
 */
package norlatro.nurseryrhymes50;

public class MyConstants {
	
	public static final String DEV_ID="Norlatro";
	
	public static final String APP_NAME="norlatro.nurseryrhymes50";
	public static final String APP_VERSION1 = "norlatro.nurseryrhymes";
	public static final String APP_VERSION2 = "norlatro.nurseryrhymes2";
	public static final String APP_FULLVERSION="norlatro.nurseryrhymesplus";
	/**
	 * MainActivity passes this name to Class.forName, so it must be the fully qualified name of an
	 * existing activity class.
	 */
	public static final String CLASS_DASHBOARDACTIVITY = "norlatro.nurseryrhymes50.Dashboard";
	public static final String CLASS_MAINACTIVITY = "norlatro.nurseryrhymes50.MainActivity";
	public static final String CLASS_SETTINGSACTIVITY = "norlatro.nurseryrhymes50.Settings";
	public static final String CLASS_MOREAPPSACTIVITY = "norlatro.nurseryrhymes50.MoreApps";
	
	/**
	 * Each key is the name of a raw audio resource, and with the "r_" prefix the name of a
	 * drawable. Reordering this array changes the pager order, so rhymesText must be reordered the
	 * same way.
	 */
	static String[] rhymes = {"abcdefg","areyousleeping","baabaablacksheep","chubbycheeks","dingdongbell","earlytobed"
							 ,"fivelittlemonkeys","gooseygoosey","herewegoaround","heydiddlediddle","hickorydickorydock"
							 ,"hotcrossbuns","humptydumpty","iamalittleteapot","ifyouarehappy","itsybitsyspider"
							 ,"jackandjill","jinglebells","johnnyjohnny","littlebopeep","littlejackhomer","littlemissmuffet"
							 ,"londonbridge","marylamb","marymaryquite","ohdearwhat","oldkingcole","oldmacdonald"
							 ,"onetwobuckle","patacake","peaseporridge","piggyontherailway","pollyputthekettle","popgoestheweasel"
							 ,"pussycat","rainrain","ringaringaroses","rockabyebaby","rowrow","rubadubdub","simplesimon"
							 ,"singasong","solomongrundy","thewheelsonthebus","threeblindmice","twinkletwinkle","twolittledickie"
							 ,"weewillie","whereisthumb","yankeedoodle"};
	
	/**
	 * Header titles, where entry i names rhymes[i]. MainActivity indexes this with pager positions
	 * below 50 and with the start index from the intent.
	 */
	static String[] rhymesText = {"ABCD","Are You Sleeping","Baa Baa black sheep","Chubby Cheeks","Ding Dong Bell","Early To Bed"
			 ,"Five Little Monkeys","Goosey Goosey","Here we go around","Hey Diddle","Hickory Dickory"
			 ,"Hot Cross Buns","Humpty Dumpty","I'm a Little","If You Are Happy","Itsy Bitsy Spider"
			 ,"Jack & Jill","Jingle bells","Johnny Johnny","Little BoPeep","Little Jack","Little Miss Muffet"
			 ,"London Bridge","Mary & Lamb","Mary Mary","Oh Dear What","Old King Cole","Old Mcdonald"
			 ,"One Two Buckle","Pat A Cake","Pease Porridge","Piggy On the Railway","Polly Kettle","Pop Goes Weasel"
			 ,"Pussy Cat","Rain Rain","Ringa Ringa","Rocka Bye","Row Row","Rub a Dub","Simple Simon"
			 ,"Sing a Song","Solomon Grundy","The Wheels On Bus","Three Blind Mice","Twinkle Twinkle","Two Little Ducky"
			 ,"Wee willie","Where is thumbkin","Yankee Doodle"};
	
	//MORE APPS
	static String[] moreapps_items = {"my_first_flashcards","nurseryrhymes","animalsabc","animalsounds","picturebook","more_apps"};

	

}
