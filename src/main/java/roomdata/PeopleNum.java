package roomdata;

/**
 * Room command liveRoomPeopleNum: the number of people now in the room.
 */
public final class PeopleNum {
    /**
     * Fixed once built; a new count needs a new PeopleNum.
     */
    public final int num;

    public PeopleNum(int num) {
        this.num = num;
    }
}
