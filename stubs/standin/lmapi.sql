-- Stand-in for the mailing-list server's database: schema and seed of the in-memory H2 database
-- that the stand-in server makes at start. Nothing here is mailed.
create table admins (Name varchar primary key, Password varchar not null, Email varchar not null);
create table lists_ (ListID int auto_increment primary key, ListName varchar unique not null,
  ListType varchar, Title varchar, FromName varchar, FromEmail varchar, Domain varchar, Comment varchar,
  KeepOutmailPostings int, NoEmail boolean, DefaultSubject varchar, ConfirmUnsubscribes varchar,
  MaxMessageSize int, RecencyWebEnabled boolean, RecencyMailCount int, RecencyOperator varchar,
  SubscriptionReports varchar);
create table members (MemberID int auto_increment primary key, EmailAddress varchar not null,
  ListName varchar not null, FullName_ varchar, Comment_ varchar, Additional_ varchar, Password_ varchar,
  MemberKind varchar default 'mail' not null, MemberStatus varchar default 'normal' not null,
  DateJoined timestamp default current_timestamp not null, IsListAdm boolean default false not null,
  ReceiveAdminMail boolean, ReceiveModerationNotice boolean, BypassModeration boolean,
  unique (EmailAddress, ListName));
create table bannedmembers_ (BanID_ int auto_increment primary key, ListName_ varchar not null,
  BanLogic_ varchar not null, Domain_ varchar not null);
create table memberdocs (MemberDocID int auto_increment primary key, MemberID int not null,
  DocType varchar not null, Status varchar not null);
create table lyrWebDocs (WebDocID int auto_increment primary key, Title varchar not null, Descript varchar,
  Body varchar, WebDocTypeID int, IsTemplate boolean default false not null,
  IsReadonly boolean default false not null, HeaderTo varchar, HeaderFrom varchar, NativeTitle varchar,
  DateCreated timestamp default current_timestamp not null);
create table segments (SegmentID int auto_increment primary key, SegmentName varchar not null,
  Description varchar, SegmentType varchar, ListName varchar not null, NumTestRecords int);
create table mailings (MailingID int auto_increment primary key, ListName varchar not null,
  Subject varchar, FromAddress varchar, SendDate timestamp, Status varchar not null);
create table recipients (MailingID int not null, MemberID int, EmailAddress varchar not null);

insert into admins values ('admin', 'secret', 'admin@mailsink.example');
insert into lists_ (ListName, ListType, Title) values ('list1', 'marketing', 'First list'),
  ('news', 'announcement', 'News');
insert into members (EmailAddress, ListName, FullName_) values ('ben@mailbin.example', 'list1', 'Ben'),
  ('thomas@mailsink.example', 'list1', 'Thomas'), ('ben@mailbin.example', 'news', 'Ben');
insert into lyrWebDocs (Title, Descript, Body, WebDocTypeID, IsTemplate, HeaderTo, HeaderFrom, NativeTitle)
  values ('content-sample-20', 'Sample newsletter', '<html><body>Sample</body></html>', 1, false,
  'list1 members', 'news@mailsink.example', 'content-sample-20'),
  ('template sample', 'Sample template', '<html><body>Template</body></html>', 1, true,
  'list1 members', 'news@mailsink.example', 'template sample'),
  ('welcome', 'Welcome letter', 'Welcome', 2, true, null, 'news@mailsink.example', 'welcome');
insert into segments (SegmentName, Description, SegmentType, ListName, NumTestRecords)
  values ('recent', 'Joined this year', 'normal', 'list1', 10),
  ('ben-only', 'Addresses at mailbin', 'normal', 'list1', 1), ('all-news', 'Everyone', 'normal', 'news', 5);
